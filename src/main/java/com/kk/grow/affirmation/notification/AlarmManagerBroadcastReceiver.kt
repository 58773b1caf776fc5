/*
 * Handles the alarm broadcast behind each reminder: it checks the action and timer-type extra,
 * reschedules the next alarms from ReminderSettings, then on an IO coroutine shows a notification
 * built from MotivationRepository. Both dependencies come from Koin, and coroutines run in the
 * receiver's own scope. The notification is shown only when no process of this app has foreground
 * importance.
 */
package com.kk.grow.affirmation.notification

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import display.MotivationRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import reminder.NotificationTimer
import reminder.ReminderNotifier
import reminder.ReminderSettings

import utils.ContextUtils

import kotlin.coroutines.CoroutineContext

class AlarmManagerBroadcastReceiver: BroadcastReceiver(), KoinComponent, CoroutineScope {

    private val settings: ReminderSettings by inject()
    private val notificationService: MotivationRepository by inject()
    private var job: Job = SupervisorJob()
    /**
     * Main is the default, but the launch below swaps in IO; the SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job


    override fun onReceive(context: Context?, intent: Intent?) {

        if(intent == null || intent.action != "ACTION_SEND_NOTIFICATION"){
            return
        }

        // -1 marks a missing extra; otherwise the value must match a TimerType id or nothing
        // happens.
        val timerType = intent.getIntExtra("MOTIVATION_TIME_TYPE", -1)
        if(timerType == -1){
            return
        }

        val enumTimerType = NotificationTimer.TimerType.values().find { it.id == timerType}
        if(enumTimerType == null){
            return
        }
        // The alarm fired once; the next one is set from the stored settings.
        settings.scheduleAlarms()

        launch(Dispatchers.IO){
            val applicationInBackground = isApplicationInBackground(context)
            if(!applicationInBackground) return@launch
            // A null result means there is nothing to show, so the coroutine ends quietly.
            val notification = notificationService.getNotificationMotivation()?: return@launch
            ReminderNotifier.showNotification(ContextUtils.wrap(context), notification.second, enumTimerType, notification.first)

        }
    }

    // The app is in the foreground when one of its own processes has foreground importance
    private fun isApplicationInBackground(context: Context?): Boolean {
        // Without a context or ActivityManager the app counts as in the background, so the
        // notification still goes out.
        if (context == null) return true
        val activityManager = try {
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        } catch (e: Exception) {
            null
        } ?: return true
        return activityManager.runningAppProcesses.none {
            it.uid == context.applicationInfo.uid &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

}
