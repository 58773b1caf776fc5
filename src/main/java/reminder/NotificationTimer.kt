package reminder

import java.util.Calendar

import notifications.NotificationSettings

/**
 * The reminders of a day: which ones an intensity turns on, and when each is next due between the
 * start and the end time.
 */
object NotificationTimer {

    /** A reminder of the day; id is the MOTIVATION_TIME_TYPE extra its alarm sends. */
    enum class TimerType(val id: Int, val type: NotificationSettings.Type) {
        Morning(1, NotificationSettings.Type.Morning),
        Daily(2, NotificationSettings.Type.Daily),
        Evening(3, NotificationSettings.Type.Evening)
    }

    private const val MINUTES_PER_DAY = 24 * 60

    /** Low: one reminder in the middle of the span; Medium: at its start and end; High: all three. */
    fun timerTypes(intensity: NotificationSettings.Intensity): List<TimerType> = when (intensity) {
        NotificationSettings.Intensity.None -> emptyList()
        NotificationSettings.Intensity.Low -> listOf(TimerType.Daily)
        NotificationSettings.Intensity.Medium -> listOf(TimerType.Morning, TimerType.Evening)
        NotificationSettings.Intensity.High -> listOf(TimerType.Morning, TimerType.Daily, TimerType.Evening)
    }

    /**
     * The next time after now that the reminder is due: Morning at the start time, Evening at the
     * end time, Daily half way between them (an end before the start falls on the next day).
     */
    fun nextTriggerTime(settings: NotificationSettings, timerType: TimerType, now: Long = System.currentTimeMillis()): Long {
        val start = minuteOfDay(settings.startTime)
        var end = minuteOfDay(settings.endTime)
        if (end < start) end += MINUTES_PER_DAY
        val minute = when (timerType) {
            TimerType.Morning -> start
            TimerType.Daily -> (start + end) / 2
            TimerType.Evening -> end
        } % MINUTES_PER_DAY
        val calendar = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, minute / 60)
            set(Calendar.MINUTE, minute % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }

    private fun minuteOfDay(time: NotificationSettings.NotificationTime): Int = time.hour * 60 + time.minute
}
