package flags

/** A named setting whose values are of type T. */
class Flag<T>
