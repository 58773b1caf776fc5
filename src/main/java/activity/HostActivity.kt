package activity

/**
 * A host that screens navigate through; MotivationsActivity is the one host.
 */
interface HostActivity
