package notifications

/**
 * A stored reminder alarm of one type.
 */
data class Alarm(val type: NotificationSettings.Type)
