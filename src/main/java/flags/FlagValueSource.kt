package flags

interface FlagValueSource {
    /** The value a flag has when nothing else sets it. */
    val defaultValue: Any?
}
