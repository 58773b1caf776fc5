package supply

interface ValueSupplier {
    /** The value supplied when none is given. */
    val defaultValue: Any?
}
