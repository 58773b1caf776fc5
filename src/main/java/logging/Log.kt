package logging

import android.util.Log

/**
 * Debug logging tagged with the caller's class name.
 */
fun Any.log(message: String) {
    Log.d(this::class.java.simpleName, message)
}

fun Any.logDebug(message: String) {
    log(message)
}

@JvmName("logDebugTag")
fun logDebug(tag: Any, message: String) {
    tag.log(message)
}
