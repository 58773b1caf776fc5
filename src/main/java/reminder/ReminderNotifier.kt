/*
 * Posts one reminder notification. It makes sure the reminders channel exists, builds a tap intent
 * carrying the motivation's list index, picks a title by reminder type and posts under that type's
 * id.
 */
package reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.preferences.PreferenceStore
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.notification.MotivationNotificationClickReceiver
import motivation.display.DisplayMotivation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Posts the reminder notification of a motivation. Tapping it sends ACTION_MOTIVATION_CLICK with
 * the motivation's MOTIVATION_LIST_INDEX to MotivationNotificationClickReceiver.
 */
object ReminderNotifier : KoinComponent {

    /**
     * The channel is created and the notification is built with this same id, so the two must stay
     * equal.
     */
    private const val CHANNEL_ID = "motivation_reminders"

    /**
     * Resolved lazily from Koin on first use, so a PreferenceStore must be registered before any
     * notification is shown.
     */
    private val preferences: PreferenceStore by inject()

    /**
     * The text is the motivation's in the context's language and the stored gender, so the context
     * should be the one ContextUtils.wrap gives. One notification per reminder type.
     */
    fun showNotification(context: Context?, motivation: DisplayMotivation, type: NotificationTimer.TimerType, index: Int) {
        // A null context posts nothing.
        if (context == null) return
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists only updates its name and description, so
        // repeating it on every call keeps the existing channel. Below Android O, channels are
        // ignored.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.reminders_channel_name))
                .setDescription(context.getString(R.string.reminders_channel_description))
                .build()
        )
        val click = Intent(context, MotivationNotificationClickReceiver::class.java)
            .setAction("ACTION_MOTIVATION_CLICK")
            .putExtra("MOTIVATION_LIST_INDEX", index)
        // Request code type.id keeps one tap intent per reminder type. FLAG_UPDATE_CURRENT writes
        // the newest index into it, and FLAG_IMMUTABLE is required from Android 12 on.
        val clickIntent = PendingIntent.getBroadcast(context, type.id, click, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val text = motivation.localizedText(context, preferences.getUserGender())
        // This when is used as a value over the enum, so it must cover every TimerType; a new type
        // will not compile without a title here.
        val title = when (type) {
            NotificationTimer.TimerType.Morning -> R.string.reminders_title_morning
            NotificationTimer.TimerType.Daily -> R.string.reminders_title_daily
            NotificationTimer.TimerType.Evening -> R.string.reminders_title_evening
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_reminder)
            .setContentTitle(context.getString(title))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(clickIntent)
            .setAutoCancel(true)
            .build()
        // Posting under type.id replaces an earlier notification of the same type, so at most
        // three reminders show at once.
        manager.notify(type.id, notification)
    }
}
