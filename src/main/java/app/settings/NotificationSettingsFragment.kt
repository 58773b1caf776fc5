/*
 * Edits the reminders through NotificationViewModel. The slider shows and sets the intensity
 * level, and the two time buttons mirror the view model's start and end times and open a time
 * picker. Save passes the level to save, asks for the notification permission and possibly shows
 * the exact-alarm dialog, then closes the screen.
 */
package app.settings

import android.app.AlarmManager
import android.content.Context
import android.text.format.DateFormat
import androidx.core.app.AlarmManagerCompat
import androidx.fragment.app.Fragment
import app.notification.NotificationViewModel
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.kk.grow.affirmation.R
import java.lang.ref.WeakReference
import java.util.Locale
import navigation.WeakNavigationHolder
import notification.NotificationPermissionHelper
import notifications.NotificationSettings
import util.observe

/**
 * The reminders, as in the onboarding step: the intensity (slider 0..3) and the start and end
 * time. Save stores them and sets the alarms again.
 */
class NotificationSettingsFragment : BaseFragment<NotificationViewModel, FragmentNotificationSettingsBinding>(
    NotificationViewModel::class,
    FragmentNotificationSettingsBinding::inflate
) {

    private var navigator: WeakNavigationHolder<Fragment>? = null

    override fun getFragmentTag(): String = "NotificationSettingsFragment"

    override fun setUpViews() {
        navigator = WeakNavigationHolder(WeakReference(this))
        val views = binding ?: return

        views.btnClose.setDebouncedClickListener { navigator?.closeFragment(this) }

        // Slider values are used as array indexes: both arrays have an entry for every step.
        val intensityValues = resources.getStringArray(R.array.intensity_values)
        val intensityDescriptions = resources.getStringArray(R.array.notification_intensity_descriptions)
        // The bubble label for a slider value is the entry at that index; for example, value 2.0
        // shows intensityValues[2].
        views.sliderIntensity.setLabelFormatter { intensityValues[it.toInt()] }
        views.sliderIntensity.addOnChangeListener { _, value, _ ->
            views.tvIntensityValue.text = intensityDescriptions[value.toInt()]
        }
        // The stored level serves both as the slider value and as the description index, so level
        // 2 also shows description 2.
        views.sliderIntensity.value = viewModel.intensity.level.toFloat()
        views.tvIntensityValue.text = intensityDescriptions[viewModel.intensity.level]

        // Both buttons follow the LiveData, so a time picked in the dialog appears here through
        // setStartTime or setEndTime without touching the views directly.
        observe(viewModel.startTime) { views.btnSelectStartTime.text = formatTime(it) }
        observe(viewModel.endTime) { views.btnSelectEndTime.text = formatTime(it) }

        views.btnSelectStartTime.setDebouncedClickListener {
            // The picker opens at the current time. setStartTime always tags the result as a
            // morning time and setEndTime as an evening one, whatever hour is picked.
            viewModel.startTime.value?.let { pickTime(it, viewModel::setStartTime) }
        }
        views.btnSelectEndTime.setDebouncedClickListener {
            viewModel.endTime.value?.let { pickTime(it, viewModel::setEndTime) }
        }

        views.btnSave.setDebouncedClickListener {
            // toInt truncates the float value, so the step value 2.0 gives level 2. save maps that
            // level to the matching intensity, or to None when no intensity has that level.
            val level = views.sliderIntensity.value.toInt()
            viewModel.save(level)
            // As in the onboarding: reminders need the notification permission, and exact alarms
            // for their times.
            if (level > 0) {
                NotificationPermissionHelper.request(requireActivity())
                val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // AlarmManagerCompat reports true below Android 12, so there the dialog is never
                // shown.
                if (!AlarmManagerCompat.canScheduleExactAlarms(alarmManager)) {
                    navigator?.showDialog("AllowExactAlarmDialog", null)
                }
            }
            // The screen closes right after these calls; neither the permission request nor the
            // dialog is waited for.
            navigator?.closeFragment(this)
        }
    }

    /**
     * The hour is shown as stored, so hour 21 and minute 5 read "21:05" even on a 12-hour device;
     * only the picker follows the device format.
     */
    private fun formatTime(time: NotificationSettings.NotificationTime): String =
        String.format(Locale.getDefault(), "%d:%02d", time.hour, time.minute)

    /** A time picker in the device's 12/24-hour format, starting at [time]. */
    private fun pickTime(time: NotificationSettings.NotificationTime, onPicked: (Int, Int) -> Unit) {
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(requireContext())) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(time.hour)
            .setMinute(time.minute)
            .build()
        // Only the positive button reports a time; cancelling leaves the view model unchanged.
        timePicker.addOnPositiveButtonClickListener { onPicked(timePicker.hour, timePicker.minute) }
        // Shown through the child fragment manager, so the picker is tied to this screen.
        timePicker.show(childFragmentManager, "MaterialTimePicker")
    }
}
