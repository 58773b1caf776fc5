/*
 * Turns a tap on a motivation notification into a launch of MotivationsActivity in a new task,
 * which a receiver's context needs, forwarding the list index when one was given.
 */
package com.kk.grow.affirmation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.kk.grow.affirmation.ui.motivations.MotivationsActivity

class MotivationNotificationClickReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent == null || intent.action != "ACTION_MOTIVATION_CLICK") {
            return
        }

        var motivationPosition = intent.getIntExtra("MOTIVATION_LIST_INDEX", -1)


        val activityIntent = Intent(context, MotivationsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)

            // A missing index stays -1 and is not forwarded; a real one is shifted by one, so
            // index 0 reaches the activity as 1.
            if(motivationPosition > -1){
                motivationPosition++
                putExtra("MOTIVATION_LIST_INDEX", motivationPosition)
            }
        }
        context?.startActivity(activityIntent)
    }

}
