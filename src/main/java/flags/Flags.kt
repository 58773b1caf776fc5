/*
 * Holds the app's flags as shared instances; longFlag carries Long values.
 */
package flags

object Flags {
    val longFlag: Flag<Long> = Flag()
}
