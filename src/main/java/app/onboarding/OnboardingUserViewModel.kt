package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.onboarding.data.OnBoardingData
import base.BaseViewModel
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.AffirmationCategory
import notifications.NotificationSettings
import onboarding2.Gender
import org.koin.core.component.inject
import reminder.ReminderSettings

/**
 * The answers of the onboarding. One instance, scoped to the activity, is shared by every step:
 * each step reads the answers given so far and the host records the new ones. On finish they are
 * stored in the preferences.
 */
class OnboardingUserViewModel : BaseViewModel() {

    private val reminderSettings: ReminderSettings by inject()

    private val answers = MutableStateFlow(OnBoardingData())

    val onBoardingData: StateFlow<OnBoardingData> = answers

    val initialData: LiveData<OnBoardingData> = answers.asLiveData()

    val onBoardingDataLiveData: LiveData<OnBoardingData> get() = initialData

    fun setGender(gender: Gender) = answers.update { it.copy(gender = gender) }

    fun setUserName(userName: String) = answers.update { it.copy(userName = userName) }

    fun selectCategory(category: AffirmationCategory) = answers.update { it.copy(category = category) }

    fun setNotificationSettings(
        intensity: NotificationSettings.Intensity,
        startTime: NotificationSettings.NotificationTime,
        endTime: NotificationSettings.NotificationTime
    ) = answers.update { it.copy(intensity = intensity, startTime = startTime, endTime = endTime) }

    /**
     * Stores the name, the gender, the chosen category (as the categories list shows it) and the
     * notification settings, sets the reminder alarms from them and marks the onboarding completed.
     */
    suspend fun saveAnswers() {
        val data = answers.value
        val category = useCase.categoryAccessLiveData.value?.categories
            ?.firstOrNull { it.isInitialCategorySelected(data.category) }
            ?: DisplayCategory.DefaultDisplayCategory(data.category.name, data.category.id)
        withContext(Dispatchers.IO) {
            preferences.setUserName(data.userName)
            preferences.setUserGender(data.gender)
            // The category chosen as the first one stays free to use.
            preferences.setFreeCategoryId(category.id)
            useCase.selectCategory(category)
            preferences.setNotificationSettings(NotificationSettings(data.intensity, data.startTime, data.endTime))
            reminderSettings.scheduleAlarms()
            preferences.markOnBoardingCompleted()
        }
    }
}
