package reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import app.preferences.PreferenceStore
import com.kk.grow.affirmation.notification.AlarmManagerBroadcastReceiver

/**
 * Sets the day's reminder alarms from the stored notification settings. Each alarm sends
 * ACTION_SEND_NOTIFICATION with its TimerType id to AlarmManagerBroadcastReceiver.
 */
class ReminderSettings(private val context: Context, private val preferences: PreferenceStore) {

    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Cancels the alarms, then sets one for each reminder the stored intensity turns on. With no
     * settings or intensity None no alarm stays set.
     */
    fun scheduleAlarms() {
        cancelAlarms()
        val settings = preferences.getNotificationSettings() ?: return
        for (timerType in NotificationTimer.timerTypes(settings.intensity)) {
            val time = NotificationTimer.nextTriggerTime(settings, timerType)
            setAlarm(time, pendingIntent(timerType))
            preferences.scheduleAlarm(time, timerType.type)
        }
    }

    private fun cancelAlarms() {
        for (timerType in NotificationTimer.TimerType.values()) {
            alarmManager.cancel(pendingIntent(timerType))
        }
        preferences.resetAlarms()
    }

    /** Exact where the app may schedule exact alarms, otherwise inexact. */
    private fun setAlarm(time: Long, intent: PendingIntent) {
        if (AlarmManagerCompat.canScheduleExactAlarms(alarmManager)) {
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time, intent)
        } else {
            AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time, intent)
        }
    }

    private fun pendingIntent(timerType: NotificationTimer.TimerType): PendingIntent {
        val intent = Intent(context, AlarmManagerBroadcastReceiver::class.java)
            .setAction("ACTION_SEND_NOTIFICATION")
            .putExtra("MOTIVATION_TIME_TYPE", timerType.id)
        return PendingIntent.getBroadcast(context, timerType.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
