/*
 * Runs an onboarding screen where the user picks a notification intensity on a slider and a start
 * and end time in Material time pickers, above a carousel of sample notification cards that
 * advances by itself. Times come from the view model's startTime and endTime streams into
 * onTimeUpdated, which writes them onto the two buttons. Saved onboarding data from the
 * activity-scoped user view model seeds the times and the slider. The carousel loops:
 * refreshNotifications posts a delayed smooth scroll and registers scrollListener, and when that
 * scroll settles the listener bumps pageIndex and calls refreshNotifications again. The Next
 * button either shows an exact-alarm dialog or hands the choices to the parent fragment and
 * requests notification permission.
 */
package app.onboarding3

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.util.CenterZoomLayoutManager
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.getViewModel
import adapters.OnBoardingNotificationsAdapter
import app.onboarding.OnboardingUserViewModel
import app.onboarding.data.OnBoardingData
import app.view.Decoration
import app.view.setDebouncedClickListener
import base.BaseFragment
import helper.RequestHandler
import navigation.WeakNavigationHolder
import notifications.NotificationSettings as GrowNotificationSettings
import notification.NotificationPermissionHelper
import ui.OnBoardingButtonClicks
import ui.binding.FragmentOnboardingSetupNotificationsBinding
import util.observe
import app.onboardingthree.OnBoardingNotificationsViewModel

class OnBoardingNotificationsFragment :
    BaseFragment<OnBoardingNotificationsViewModel, FragmentOnboardingSetupNotificationsBinding>(
        OnBoardingNotificationsViewModel::class,
        FragmentOnboardingSetupNotificationsBinding::inflate
    ) {

    companion object

    /**
     * Built in setupViews and used only by the Next button to show the exact-alarm dialog, so it
     * is null before setupViews runs.
     */
    private var dialogHost: WeakNavigationHolder<Fragment>? = null
    override val screenName: String = "OnBoardingNotificationsFragment"

    /**
     * Dropping queued callbacks stops the auto-advance loop, so no scroll is posted while the
     * fragment is paused.
     * onResume starts it again.
     */
    override fun onPause() { handler.removeCallbacksAndMessages(null); super.onPause() }
    /**
     * The only callback posted here is the delayed carousel scroll, so removing all messages with
     * a null token cancels exactly that.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val userViewModel: OnboardingUserViewModel by lazy {
        requireActivity().getViewModel()
    }
    private var adapter = OnBoardingNotificationsAdapter()
    /**
     * Position the next auto-scroll targets. It starts at 1 so the first scroll moves one card on,
     * and only scrollListener increments it, after a scroll has settled.
     */
    private var pageIndex = 1

    init {
        // Created while the fragment is being constructed; the instance itself is not kept.
        RequestHandler(arrayListOf<RequestHandler.Request>(RequestHandler.Request.Default), null, WeakReference(this))
    }

    override fun onResume() {
        super.onResume()
        refreshNotifications()
        if (binding?.tvHeader?.isVisible == false) binding?.tvHeader?.postDelayed({
            binding?.tvHeader?.isVisible = true
        }, 500)
    }

    override val isBottomBarVisible: Boolean = false

    override fun setupViews() {
        dialogHost = WeakNavigationHolder(WeakReference(this))

        binding?.rootLayout?.layoutTransition?.setAnimateParentHierarchy(false)

        observe(fragmentViewModel.startTime, ::onTimeUpdated)
        observe(fragmentViewModel.endTime, ::onTimeUpdated)


        val intensityValues = resources.getStringArray(R.array.intensity_values)
        val intensityDescriptions = resources.getStringArray(R.array.notification_intensity_descriptions)
        // Shows the first description until the slider reports a change.
        binding?.tvIntensityValue?.text = intensityDescriptions.first()
        // The slider value is used directly as an array index, so the slider's range must stay
        // within both string arrays; a value of 2.0 reads entry 2.
        binding?.sliderIntensity?.setLabelFormatter { intensityValues[it.toInt()] }
        binding?.sliderIntensity?.addOnChangeListener { _, value, _ ->
            binding?.tvIntensityValue?.text = intensityDescriptions[value.toInt()]
        }

        // Three cards listed twice give six items. With pageIndex at 1, refreshNotifications first
        // appends more items when pageIndex reaches 3.
        val data = arrayListOf(
            Pair(R.string.notification_morning_header, R.string.setup_notification_text_1),
            Pair(R.string.notification_daily_header, R.string.setup_notification_text_2),
            Pair(R.string.notification_evening_header, R.string.setup_notification_text_3),
            Pair(R.string.notification_morning_header, R.string.setup_notification_text_1),
            Pair(R.string.notification_daily_header, R.string.setup_notification_text_2),
            Pair(R.string.notification_evening_header, R.string.setup_notification_text_3),
        )


        binding?.vpNotifications?.layoutManager = CenterZoomLayoutManager(requireContext())
        adapter.items = data
        adapter.notifyDataSetChanged()
        binding?.vpNotifications?.adapter = adapter
        binding?.vpNotifications?.addItemDecoration(Decoration())
        refreshNotifications()

        binding?.btnNextStep?.setDebouncedClickListener {
            val alarmManager = try { requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager } catch (_: Exception) { null }
            // Exact-alarm permission is only queried on API 31 and above; on older versions, or if
            // no AlarmManager is obtained, scheduling is assumed to be allowed.
            val canSchedule = if (alarmManager == null) true else if (Build.VERSION.SDK_INT >= 31) alarmManager.canScheduleExactAlarms() else true
            val intensityValue = binding?.sliderIntensity?.value?.toInt() ?: 0

            // Intensity 0 needs no alarms, so the permission dialog is only shown when alarms are
            // blocked and an intensity above zero is chosen.
            if (!canSchedule && intensityValue > 0) {
                dialogHost?.showDialog("AllowExactAlarmDialog", null)
            } else {
                applyIntensitySettings()
            }
        }
        binding?.btnSelectStartTime?.setDebouncedClickListener {
            if (activity != null) {
                // The picker opens on the current selection, and only a positive click writes
                // back, so cancelling leaves the time unchanged.
                val (hour, minute) = fragmentViewModel.selectedStartTime()

                val system24Format = DateFormat.is24HourFormat(requireContext())
                val clockFormat = if (system24Format) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H

                val timePicker: MaterialTimePicker = MaterialTimePicker.Builder()
                    .setTimeFormat(clockFormat)
                    .setHour(hour)
                    .setMinute(minute)
                    .build()

                timePicker.addOnPositiveButtonClickListener {
                    fragmentViewModel.setStartTime(timePicker.hour, timePicker.minute)
                }

                timePicker.show(childFragmentManager, "MaterialTimePicker")
            }
        }
        binding?.btnSelectEndTime?.setDebouncedClickListener {
            if (activity != null) {
                val (hour, minute) = fragmentViewModel.selectedEndTime()

                val system24Format = DateFormat.is24HourFormat(requireContext())
                val clockFormat = if (system24Format) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H

                val timePicker: MaterialTimePicker = MaterialTimePicker.Builder()
                    .setTimeFormat(clockFormat)
                    .setHour(hour)
                    .setMinute(minute)
                    .build()

                timePicker.addOnPositiveButtonClickListener {
                    fragmentViewModel.setEndTime(timePicker.hour, timePicker.minute)
                }

                timePicker.show(childFragmentManager, "MaterialTimePicker")
            }
        }

        observe(userViewModel.initialData, ::onInitialDataChanged)
    }

    private fun onTimeUpdated(time: GrowNotificationSettings.NotificationTime?) {
        if (time == null) return
        when (time.timeOfDay) {
            GrowNotificationSettings.TimeOfDay.Morning ->
                binding?.btnSelectStartTime?.text = "${time.hour}:${String.format("%02d", time.minute)}"
            GrowNotificationSettings.TimeOfDay.Evening ->
                binding?.btnSelectEndTime?.text = "${time.hour}:${String.format("%02d", time.minute)}"
            else -> return
        }
    }

    private fun onInitialDataChanged(data: OnBoardingData?) {
        if (data != null) {
            // Times are passed through the view model rather than written onto the buttons here.
            fragmentViewModel.updateTimes(data.startTime, data.endTime)
            binding?.sliderIntensity?.value = data.intensity.level.toFloat()
        }
    }

    private fun refreshNotifications() {
        // Append another round of pages when the carousel gets close to its end.
        if (pageIndex == adapter.itemCount - 3) {
            val data = arrayListOf(
                Pair(R.string.notification_morning_header, R.string.setup_notification_text_1),
                Pair(R.string.notification_daily_header, R.string.setup_notification_text_2),
                Pair(R.string.notification_evening_header, R.string.setup_notification_text_3),
                Pair(R.string.notification_morning_header, R.string.setup_notification_text_1),
                Pair(R.string.notification_daily_header, R.string.setup_notification_text_2),
                Pair(R.string.notification_evening_header, R.string.setup_notification_text_3),
            )
            adapter.addItems(data)
        }

        // Clearing first keeps at most one scroll queued, even when onResume and setupViews both
        // call this.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            // The listener is attached just before each scroll and removes itself when the scroll
            // goes idle, so each scroll triggers at most one advance.
            binding?.vpNotifications?.addOnScrollListener(scrollListener)
            binding?.vpNotifications?.smoothScrollToPosition(pageIndex)
        }, 1500)
    }

    private fun applyIntensitySettings() {
        if (parentFragment is OnBoardingButtonClicks) {
            // Maps the slider value to the Intensity whose level matches it, and falls back to
            // None when no level matches.
            val notificationIntensityType = GrowNotificationSettings.Intensity.values().find {
                it.level == (binding?.sliderIntensity?.value?.toInt() ?: 0)
            } ?: GrowNotificationSettings.Intensity.None
            (parentFragment as OnBoardingButtonClicks).onNotificationsSetupDone(
                notificationIntensityType,
                fragmentViewModel.selectedStartTime(),
                fragmentViewModel.selectedEndTime()
            )
        }
        // The permission request runs whether or not the parent fragment was notified above.
        val intensityValue = binding?.sliderIntensity?.value?.toInt() ?: 0
        if (intensityValue > 0) {
            // Without an attached activity, requireContext would throw, so the request is skipped.
            if (activity == null) return
            NotificationPermissionHelper.request(requireContext())
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Detaching here stops later idle events from advancing the page again until
                    // refreshNotifications attaches the listener for the next scroll.
                    recyclerView.removeOnScrollListener(this)

                    // Advancing and then refreshing queues the next scroll 1500 ms later, which
                    // keeps the loop going until onPause clears the handler.
                    pageIndex++
                    refreshNotifications()
                }
            }
        }
}
