/*
 * Checks the reminder rules directly: NotificationTimer's reminders per intensity and their
 * trigger times, and the guards in the alarm, click and boot receivers. Times are built with at().
 * alarms() and notifications() read what the shadows recorded, so the assertions are on scheduled
 * alarms and posted notifications.
 */
package com.kk.grow.affirmation.reminders

import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.notification.AlarmManagerBroadcastReceiver
import com.kk.grow.affirmation.notification.BootBroadcastReceiver
import com.kk.grow.affirmation.notification.MotivationNotificationClickReceiver
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import notifications.NotificationSettings
import notifications.NotificationSettings.Intensity
import notifications.NotificationSettings.NotificationTime
import notifications.NotificationSettings.TimeOfDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import reminder.NotificationTimer
import reminder.NotificationTimer.TimerType

/** The reminder rules: which reminders, when they are due, and what the receivers drop. */
class ReminderRulesTest : AppTest() {

    @Test
    fun intensityChoosesTheReminders() {
        // Intensity values, in declaration order, map to no reminders, Daily alone, Morning with
        // Evening, and then every TimerType.
        assertEquals(
            listOf(listOf(), listOf(TimerType.Daily), listOf(TimerType.Morning, TimerType.Evening), TimerType.values().toList()),
            Intensity.values().map { NotificationTimer.timerTypes(it) }
        )
    }

    @Test
    fun remindersFallBetweenStartAndEndAndAPassedOneMovesToTomorrow() {
        val day = settings(9, 0, 21, 30)
        // From 9:00 to 21:30 is 12.5 hours, so the middle reminder falls 6:15 after the start, at
        // 15:15. At exactly 9:00 the first one counts as passed and moves a day on; at 22:00 all
        // three do.
        assertEquals(listOf(at(12, 9), at(12, 15, 15), at(12, 21, 30)), triggers(day, at(12, 8)))
        assertEquals(listOf(at(13, 9), at(12, 15, 15), at(12, 21, 30)), triggers(day, at(12, 9)))
        assertEquals(listOf(at(13, 9), at(13, 15, 15), at(13, 21, 30)), triggers(day, at(12, 22)))
        // An end before the start is on the next day.
        assertEquals(listOf(at(12, 22), at(13, 2), at(13, 6)), triggers(settings(22, 0, 6, 0), at(12, 8)))
    }

    @Test
    fun alarmReceiverDropsOtherActionsAndUnknownTypes() {
        storeSettings(Intensity.High)
        val receiver = AlarmManagerBroadcastReceiver()
        // Every one of these is dropped: a null intent, the click action, a missing type, and
        // types 0 and 4, which lie outside the 1 to 3 that the settings schedule.
        listOf(null, alarmIntent(1).setAction("ACTION_MOTIVATION_CLICK"), alarmIntent(null), alarmIntent(0), alarmIntent(4))
            .forEach { receiver.receive(it) }
        assertEquals(emptyMap<Int, String>(), alarms())
    }

    @Test
    fun alarmInTheForegroundPostsNothingButSetsTheNextAlarms() {
        withSelectedList()
        storeSettings(Intensity.High)
        val uid = app.applicationInfo.uid
        // Only the app's own uid at foreground importance counts as in the foreground. The alarm
        // still sets the next alarms for all three types.
        setProcesses(uid to RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        AlarmManagerBroadcastReceiver().receive(alarmIntent(1))
        assertEquals(setOf(1, 2, 3), alarms().keys)
        assertTrue(notifications().isEmpty())
        // Another app in the foreground does not count.
        setProcesses(uid + 1 to RunningAppProcessInfo.IMPORTANCE_FOREGROUND, uid to RunningAppProcessInfo.IMPORTANCE_SERVICE)
        AlarmManagerBroadcastReceiver().receive(alarmIntent(2))
        assertEquals(1, notifications().size)
    }

    @Test
    fun clickAndBootReceiversIgnoreOtherActions() {
        storeSettings(Intensity.High)
        MotivationNotificationClickReceiver().onReceive(app, Intent("ACTION_SEND_NOTIFICATION").putExtra("MOTIVATION_LIST_INDEX", 2))
        BootBroadcastReceiver().onReceive(app, Intent("ACTION_SEND_NOTIFICATION"))
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(emptyMap<Int, String>(), alarms())
        // A click without an index opens the app at the stored one.
        MotivationNotificationClickReceiver().onReceive(app, Intent("ACTION_MOTIVATION_CLICK"))
        assertFalse(shadowOf(app).nextStartedActivity.hasExtra("MOTIVATION_LIST_INDEX"))
    }

    /** Delivers the intent and waits for the work it launched. */
    private fun AlarmManagerBroadcastReceiver.receive(intent: Intent?) {
        onReceive(app, intent)
        // Takes the children of the receiver's own coroutine Job right after onReceive and joins
        // them, so the assertions run after the launched work has ended.
        val work = coroutineContext[Job]!!.children.toList()
        runBlocking { work.joinAll() }
    }

    private fun settings(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) = NotificationSettings(
        Intensity.High, NotificationTime(startHour, startMinute, TimeOfDay.Morning), NotificationTime(endHour, endMinute, TimeOfDay.Evening)
    )

    private fun triggers(settings: NotificationSettings, now: Long) = TimerType.values().map { NotificationTimer.nextTriggerTime(settings, it, now) }

    private fun at(day: Int, hour: Int, minute: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(2024, Calendar.JUNE, day, hour, minute) }.timeInMillis
}
