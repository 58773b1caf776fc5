package app.log

import logging.log

/**
 * Java entry to the debug log.
 */
object DebugLog {
    @JvmStatic
    fun log(tag: Any, message: String) {
        tag.log(message)
    }
}
