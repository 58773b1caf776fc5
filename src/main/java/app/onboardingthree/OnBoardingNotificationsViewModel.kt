package app.onboardingthree

import androidx.lifecycle.MutableLiveData
import app.onboarding.data.OnBoardingData
import base.BaseViewModel
import notifications.NotificationSettings

/**
 * The notifications step: the start and end time being picked. The start time is always a
 * morning time and the end time an evening one.
 */
class OnBoardingNotificationsViewModel : BaseViewModel() {

    val startTime = MutableLiveData(OnBoardingData().startTime)

    val endTime = MutableLiveData(OnBoardingData().endTime)

    fun selectedStartTime(): NotificationSettings.NotificationTime = startTime.value!!

    fun selectedEndTime(): NotificationSettings.NotificationTime = endTime.value!!

    fun setStartTime(hour: Int, minute: Int) {
        startTime.value = NotificationSettings.NotificationTime(hour, minute, NotificationSettings.TimeOfDay.Morning)
    }

    fun setEndTime(hour: Int, minute: Int) {
        endTime.value = NotificationSettings.NotificationTime(hour, minute, NotificationSettings.TimeOfDay.Evening)
    }

    fun updateTimes(start: NotificationSettings.NotificationTime, end: NotificationSettings.NotificationTime) {
        startTime.value = start
        endTime.value = end
    }
}
