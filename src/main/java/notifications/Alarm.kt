package notifications

/**
 * A stored reminder alarm of one type, with the time it goes off.
 */
data class Alarm(val type: NotificationSettings.Type, val time: Long)
