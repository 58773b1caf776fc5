package com.kk.grow.affirmation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import reminder.ReminderSettings

class BootBroadcastReceiver: BroadcastReceiver(), KoinComponent {

    /**
     * Koin resolves the settings lazily, on first access.
     */
    private val settings: ReminderSettings by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
    }


}
