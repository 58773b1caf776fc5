package app.onboarding.data

import model.AffirmationCategory
import notifications.NotificationSettings
import onboarding2.Gender

/**
 * The answers given during the onboarding, kept until it finishes.
 */
data class OnBoardingData(
    val userName: String = "",
    val gender: Gender = Gender.Skipped,
    val category: AffirmationCategory = AffirmationCategory.None,
    val startTime: NotificationSettings.NotificationTime = NotificationSettings.NotificationTime(9, 0, NotificationSettings.TimeOfDay.Morning),
    val endTime: NotificationSettings.NotificationTime = NotificationSettings.NotificationTime(21, 0, NotificationSettings.TimeOfDay.Evening),
    val intensity: NotificationSettings.Intensity = NotificationSettings.Intensity.Medium
)
