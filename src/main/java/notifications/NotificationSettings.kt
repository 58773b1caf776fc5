package notifications

/**
 * The reminder settings chosen by the user: how many reminders a day (intensity) and the span of
 * the day they fall in, from startTime to endTime.
 */
data class NotificationSettings(
    val intensity: Intensity,
    val startTime: NotificationTime,
    val endTime: NotificationTime
) {

    /** The three reminders of a day; each has its own stored alarm. */
    enum class Type {
        Morning,
        Daily,
        Evening
    }

    enum class TimeOfDay {
        Morning,
        Evening
    }

    data class NotificationTime(val hour: Int, val minute: Int, val timeOfDay: TimeOfDay)

    /** level is the notification slider's value. */
    enum class Intensity(val level: Int) {
        None(0),
        Low(1),
        Medium(2),
        High(3)
    }
}
