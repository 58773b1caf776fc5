package app.callback

/** The context a [ValueProvider] hands its values through. */
interface CallbackContext
