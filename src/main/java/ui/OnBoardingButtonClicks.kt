package ui

import model.AffirmationCategory
import notifications.NotificationSettings
import onboarding2.Gender

/**
 * What the onboarding steps report to the fragment that hosts them; each answer moves the
 * onboarding on to its next step.
 */
interface OnBoardingButtonClicks {

    fun onNextClicked()

    fun onNextClicked(category: AffirmationCategory)

    fun onGenderChosen(gender: Gender)

    fun onUsernameEntered(userName: String)

    fun onNotificationsSetupDone(
        intensity: NotificationSettings.Intensity,
        startTime: NotificationSettings.NotificationTime,
        endTime: NotificationSettings.NotificationTime
    )

    fun onFinishClicked()
}
