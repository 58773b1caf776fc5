/*
 * Runs the reminder flows end to end. Saving notification settings sets the alarms. An alarm
 * broadcast posts a motivation whose tap opens the activity at the next index. Boot restores the
 * alarms from stored settings. The top-level helpers are shared across this package: they start
 * the app past onboarding, store settings, build alarm intents, and read alarms, notifications and
 * running processes from Robolectric's shadows.
 */
package com.kk.grow.affirmation.reminders

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.motivationdata.MotivationRepository
import app.settings.NotificationSettingsFragment
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.notification.AlarmManagerBroadcastReceiver
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import com.kk.grow.affirmation.ui.motivations.MotivationsFragment
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import notifications.NotificationSettings
import notifications.NotificationSettings.Intensity
import notifications.NotificationSettings.NotificationTime
import notifications.NotificationSettings.TimeOfDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** Job 14: the notification settings set the alarms; an alarm posts a motivation; its click opens the next one; boot sets the alarms again. */
class RemindersTest : AppTest() {

    @Test
    fun notificationSettingsSetTheAlarms() {
        // The shadow reports that exact alarms may be scheduled before the settings are saved.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = startMainScreen()
        activity.openScreen("NotificationSettingsFragment", null)
        idle()
        val views = (activity.screen() as NotificationSettingsFragment).binding!!
        assertEquals(listOf("9:00", "21:00"), listOf(views.btnSelectStartTime.text.toString(), views.btnSelectEndTime.text.toString()))
        // Slider value 3 selects High, so all three reminders are set. The middle one lands
        // halfway between 9:00 and 21:00, at 15:00.
        views.sliderIntensity.value = 3f
        views.btnSave.performClick()
        idle()
        assertEquals(Intensity.High, preferences.getNotificationSettings()!!.intensity)
        assertEquals(mapOf(1 to "9:00", 2 to "15:00", 3 to "21:00"), alarms())
        assertTrue(activity.screen() is MotivationsFragment)
    }

    @Test
    fun alarmPostsTheMotivationAndItsClickOpensTheNextOne() {
        val main = startMainScreen()
        val list = main.screen()!!.requireView().findViewById<RecyclerView>(R.id.rvMotivationsPager)!!
        waitUntil("motivations shown") { list.childCount > 0 }
        val index = preferences.getCurrentMotivationIndex()
        // Cached importance means the app is not in the foreground, so the alarm posts a
        // notification instead of skipping it.
        setProcesses(app.applicationInfo.uid to RunningAppProcessInfo.IMPORTANCE_CACHED)

        app.sendBroadcast(alarmIntent(3))
        waitUntil("notification") { notifications().isNotEmpty() }
        val notification = notifications().single()
        assertEquals("Your evening affirmation", notification.extras.getString(Notification.EXTRA_TITLE))

        // Tapping the notification starts MotivationsActivity with MOTIVATION_LIST_INDEX one past
        // the stored index. The activity built from that intent must store the new index and show
        // the notification's text on its first fully visible page.
        notification.contentIntent.send()
        idle()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(MotivationsActivity::class.java.name, open.component!!.className)
        assertEquals(index + 1, open.getIntExtra("MOTIVATION_LIST_INDEX", -1))
        val next = Robolectric.buildActivity(MotivationsActivity::class.java, open).setup().get()
        waitUntil("the next index") { preferences.getCurrentMotivationIndex() == index + 1 }
        val pager = next.requireViewById<RecyclerView>(R.id.rvMotivationsPager).layoutManager as LinearLayoutManager
        val shown = pager.findViewByPosition(pager.findFirstCompletelyVisibleItemPosition())!!.texts()
        assertEquals(listOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()), shown)
    }

    @Test
    fun bootSetsTheAlarmsAgain() {
        storeSettings(Intensity.Medium, NotificationTime(7, 30, TimeOfDay.Morning), NotificationTime(22, 0, TimeOfDay.Evening))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // Medium sets only types 1 and 3, at the stored start and end times.
        assertEquals(mapOf(1 to "7:30", 3 to "22:00"), alarms())
    }
}

internal val app get() = RuntimeEnvironment.getApplication()

/** Starts the app past the onboarding and the tutorial, on the main screen. */
internal fun AppTest.startMainScreen(): MotivationsActivity {
    preferences.markOnBoardingCompleted()
    preferences.markTutorialCompleted()
    waitForData()
    return launch().get()
}

/** Starts the main screen and waits until the selected list a reminder reads is stored. */
internal fun AppTest.withSelectedList() {
    startMainScreen()
    waitUntil("selected list") { runBlocking { koin<MotivationRepository>().getNotificationMotivation() } != null }
}

/**
 * The defaults are 9:00 and 21:00, the times the settings screen shows before anything is saved.
 */
internal fun AppTest.storeSettings(
    intensity: Intensity,
    start: NotificationTime = NotificationTime(9, 0, TimeOfDay.Morning),
    end: NotificationTime = NotificationTime(21, 0, TimeOfDay.Evening),
) = preferences.setNotificationSettings(NotificationSettings(intensity, start, end))

/**
 * A null type leaves out MOTIVATION_TIME_TYPE, so the receivers can be tested without it.
 */
internal fun alarmIntent(type: Int?): Intent = Intent(app, AlarmManagerBroadcastReceiver::class.java)
    .setAction("ACTION_SEND_NOTIFICATION").apply { if (type != null) putExtra("MOTIVATION_TIME_TYPE", type) }

/** The set alarms (each checked to be an alarm broadcast): MOTIVATION_TIME_TYPE to time of day. */
internal fun alarms(): Map<Int, String> =
    shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.associate { alarm ->
        val intent = shadowOf(alarm.operation).savedIntent
        // These assertions fail the calling test if any scheduled alarm is not a send-notification
        // broadcast to AlarmManagerBroadcastReceiver.
        assertEquals("ACTION_SEND_NOTIFICATION", intent.action)
        assertEquals(AlarmManagerBroadcastReceiver::class.java.name, intent.component!!.className)
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Hours are unpadded and minutes have two digits: 7 and 30 give "7:30", and 21 and 0 give
        // "21:00". If a type repeats, associate keeps its last alarm.
        intent.getIntExtra("MOTIVATION_TIME_TYPE", -1) to "%d:%02d".format(time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE])
    }

internal fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

/** The running processes the app sees: uid to importance. */
internal fun setProcesses(vararg processes: Pair<Int, Int>) =
    shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(processes.map { (uid, importance) ->
        RunningAppProcessInfo().also { it.uid = uid; it.importance = importance; it.processName = app.packageName }
    })
