/*
 * Walks the first-run path of the app under Robolectric: which screen a launch shows before and
 * after the onboarding flags, the loading of the bundled motivations file into the two raw
 * databases, every onboarding step with the answers it stores, and the pausing of the
 * notifications carousel. Steps are driven through each fragment's binding, and frames() advances
 * the main looper between steps so layout, animations and delayed posts can run before the next
 * step is looked up in stepContainer. waitUntil is used wherever the app's work ends at a time the
 * test cannot know.
 */
package com.kk.grow.affirmation.start

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.OnBoardingIntroductionFragment
import app.onboarding2.OnBoardingSetUserNameFragment
import app.onboarding3.OnBoardingNotificationsFragment
import categories.CategoryViewHolder
import com.google.android.material.timepicker.MaterialTimePicker
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category.RawCategoriesDatabase
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationsDatabase
import com.kk.grow.affirmation.ui.motivations.MotivationsFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import notifications.NotificationSettings.Intensity
import onboarding.OnboardingStep5Fragment
import onboarding2.Gender
import onboarding2.OnBoardingSelectGenderFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import ui.onboarding.OnBoardingFragment
import ui.onboarding.selectcategory.OnBoardingSelectCategoryFragment

/** Jobs 1-3: the first screen, the bundled data and the onboarding's answers. */
class StartTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets views lay out and short delays pass. */
    private fun frames() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun firstStartOpensOnboardingThenTheMainScreen() {
        // With no flags set the first launch shows the onboarding; once both are marked, a new
        // launch opens the main screen.
        assertTrue(launch().get().screen() is OnBoardingFragment)
        preferences.markOnBoardingCompleted()
        preferences.markTutorialCompleted()
        assertTrue(launch().get().screen() is MotivationsFragment)
    }

    @Test
    fun bundledDataIsLoadedAtStart() {
        // The raw resource itself is read, so the check follows whatever counts the bundled file
        // holds instead of fixed numbers.
        val file = JSONObject(app.resources.openRawResource(R.raw.motivations).bufferedReader().use { it.readText() })
        val motivations = koin<RawMotivationsDatabase>().motivationDao()
        val categories = koin<RawCategoriesDatabase>().categoryDao()
        // The counts are polled until both match the file's array lengths, since the test has no
        // other signal of when filling ends.
        waitUntil("tables filled") {
            runBlocking { motivations.getPreloadedMotivationsCount() == file.getJSONArray("motivations").length() &&
                categories.getPreloadedCategoriesCount() == file.getJSONArray("categories").length() }
        }
        // Comparing the first record's enMale text shows that rows are stored under the file's
        // ids, not only counted.
        val first = file.getJSONArray("motivations").getJSONObject(0)
        assertEquals(first.getString("enMale"), runBlocking { motivations.getById(first.getInt("id")) }!!.enMale)
    }

    @Test
    fun onboardingStoresItsAnswers() {
        // Exact alarms are allowed up front so that the alarms set at the end of onboarding can be
        // counted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = launch().get()
        waitForData()
        val onboarding = activity.screen() as OnBoardingFragment
        // The current step is looked up anew each time, since each Next replaces the fragment in
        // stepContainer.
        fun step() = onboarding.childFragmentManager.findFragmentById(R.id.stepContainer)

        (step() as OnBoardingIntroductionFragment).binding!!.run {
            // Ten calls of frames(), each ten steps of 100 ms, let ten seconds pass so the
            // introduction's message reaches full opacity.
            repeat(10) { frames() }
            assertEquals(1f, messageView.alpha)
            btnNextStep.performClick()
        }
        frames()
        (step() as OnBoardingSelectGenderFragment).binding!!.run {
            btnFemale.performClick(); frames()
            // Next is checked to be enabled after the choice before it is pressed.
            assertTrue(btnNextStep.isEnabled); btnNextStep.performClick()
        }
        frames()
        (step() as OnBoardingSetUserNameFragment).binding!!.run {
            etUserName.setText("Anna")
            assertTrue(btnNextStep.isEnabled); btnNextStep.performClick()
        }
        frames()
        val category = step() as OnBoardingSelectCategoryFragment
        category.binding!!.run {
            // The category list fills later, so frames keep running until a row shows Confidence.
            waitUntil("categories") { frames(); rvInitialCategories.texts().contains("Confidence") }
            val row = (0 until rvInitialCategories.childCount).map { rvInitialCategories.getChildAt(it) }
                .first { it.texts().contains("Confidence") }
            (rvInitialCategories.getChildViewHolder(row) as CategoryViewHolder).binding.contentLayout.performClick()
            frames()
            assertTrue(btnNextStep.isEnabled); btnNextStep.performClick()
        }
        frames()
        val notifications = step() as OnBoardingNotificationsFragment
        notifications.binding!!.run {
            // A slider value of 3 is expected to be stored as Intensity.High below.
            sliderIntensity.value = 3f
            btnSelectStartTime.performClick(); frames()
            // The time picker opens in the step's child fragment manager under this tag; setting 7
            // and 30 and pressing OK sets the start time to 07:30.
            val picker = notifications.childFragmentManager.findFragmentByTag("MaterialTimePicker") as MaterialTimePicker
            picker.setHour(7); picker.setMinute(30)
            picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
            frames()
            btnNextStep.performClick()
        }
        frames()
        (step() as OnboardingStep5Fragment).binding!!.run {
            waitUntil("offer card") { frames(); cardView.visibility == View.VISIBLE }
            // 29.99 / 12 = 2.499…, which is shown as $2.50 a month.
            assertEquals(listOf("$29.99 a year", "Only $2.50 a month"), listOf(tvAnnualPrice.text.toString(), tvAverageMonthlyPrice.text.toString()))
            // Closing the offer without buying still ends onboarding, as the wait below shows.
            btnClose.performClick()
        }
        waitUntil("main screen") { activity.screen().let { it != null && it !is OnBoardingFragment } }

        assertTrue(preferences.isOnBoardingCompleted())
        assertEquals("Anna", preferences.getUserName())
        assertEquals(Gender.Female, preferences.getUserGender())
        // The Confidence row picked above is expected to be stored with id 4.
        assertEquals(4, preferences.getSelectedCategory()!!.id)
        val settings = preferences.getNotificationSettings()!!
        assertEquals(Intensity.High, settings.intensity)
        assertEquals(7 to 30, settings.startTime.hour to settings.startTime.minute)
        // The end time is never set in the flow, so the hour checked here is the one the settings
        // start with.
        assertEquals(21, settings.endTime.hour)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // Finishing onboarding with these settings is expected to schedule exactly three alarms.
        assertEquals(3, alarms.size)
    }

    @Test
    fun notificationsCarouselGoesOnAfterAPause() {
        val controller = launch()
        // The notifications step is shown alone in the activity's fragmentContainer, outside the
        // onboarding flow, so its carousel can be timed directly.
        val fragment = OnBoardingNotificationsFragment()
        controller.get().supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
        val carousel = fragment.binding!!.vpNotifications.layoutManager as LinearLayoutManager
        // Three calls of frames() let three seconds pass; the carousel must turn on its own in
        // that time.
        repeat(3) { frames() }
        val page = carousel.findFirstVisibleItemPosition()
        assertTrue("the first page turn", page > 0)
        controller.pause()
        repeat(3) { frames() }
        // While paused the carousel must stay on the same page.
        assertEquals(page, carousel.findFirstVisibleItemPosition())
        controller.resume()
        repeat(3) { frames() }
        assertTrue("turns again after the pause", carousel.findFirstVisibleItemPosition() > page)
    }
}
