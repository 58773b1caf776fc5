package app.notification

import androidx.lifecycle.MutableLiveData
import app.onboarding.data.OnBoardingData
import base.BaseViewModel
import notifications.NotificationSettings
import org.koin.core.component.inject
import reminder.ReminderSettings

class NotificationViewModel : BaseViewModel() {

    private val reminderSettings: ReminderSettings by inject()

    /** The stored settings; with none stored no reminder is set, so intensity None at the default times. */
    private val stored: NotificationSettings = preferences.getNotificationSettings()
        ?: OnBoardingData().let { NotificationSettings(NotificationSettings.Intensity.None, it.startTime, it.endTime) }

    val intensity: NotificationSettings.Intensity get() = stored.intensity

    val startTime: MutableLiveData<NotificationSettings.NotificationTime> = MutableLiveData(stored.startTime)

    val endTime: MutableLiveData<NotificationSettings.NotificationTime> = MutableLiveData(stored.endTime)

    fun setStartTime(hour: Int, minute: Int) {
        startTime.value = NotificationSettings.NotificationTime(hour, minute, NotificationSettings.TimeOfDay.Morning)
    }

    fun setEndTime(hour: Int, minute: Int) {
        endTime.value = NotificationSettings.NotificationTime(hour, minute, NotificationSettings.TimeOfDay.Evening)
    }

    /**
     * Stores the intensity of the slider level (None for a level without one) with the chosen
     * times, then sets the reminder alarms again from them.
     */
    fun save(level: Int) {
        val intensity = NotificationSettings.Intensity.values().find { it.level == level }
            ?: NotificationSettings.Intensity.None
        preferences.setNotificationSettings(
            NotificationSettings(intensity, startTime.value ?: stored.startTime, endTime.value ?: stored.endTime)
        )
        reminderSettings.scheduleAlarms()
    }
}
