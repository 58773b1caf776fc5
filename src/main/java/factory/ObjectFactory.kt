/*
 * Supplies an empty list through one loosely typed factory method.
 */
package factory

interface ObjectFactory {
    fun createEmptyList(): Any?
}
