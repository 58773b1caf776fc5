/*
 * Contract for objects that accept an untyped value and expose a CallbackContext helper.
 */
package app.callback

interface ValueProvider<T> {
    fun accept(value: Any?)

    val helper : CallbackContext
}
