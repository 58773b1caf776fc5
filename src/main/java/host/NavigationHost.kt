package host

/**
 * A host that screens navigate through; MotivationsActivity is the one host.
 */
interface NavigationHost
