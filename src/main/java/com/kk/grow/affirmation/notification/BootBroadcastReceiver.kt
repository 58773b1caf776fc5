/*
 * On device boot, rebuilds the reminder alarms from the stored ReminderSettings; any other
 * broadcast action is ignored.
 */
package com.kk.grow.affirmation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import reminder.ReminderSettings

class BootBroadcastReceiver: BroadcastReceiver(), KoinComponent {

    /**
     * Injected lazily, so Koin resolves it only on first use inside onReceive.
     */
    private val settings: ReminderSettings by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Alarms do not survive a reboot: set the stored ones again.
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED) return
        settings.scheduleAlarms()
    }


}
