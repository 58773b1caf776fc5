package navigation

/**
 * A host that screens navigate through; MotivationsActivity is the one host.
 */
interface Navigator
