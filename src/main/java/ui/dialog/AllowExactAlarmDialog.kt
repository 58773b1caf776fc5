/*
 * Shows an alert that explains exact alarms and, on the positive button, opens the system screen
 * for granting them to this app; the negative button has no listener and only closes the dialog.
 */
package ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.kk.grow.affirmation.R

/**
 * Explains why reminders need exact alarms and opens the system screen that allows them.
 */
class AllowExactAlarmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.allow_exact_alarm_message)
            .setPositiveButton(R.string.allow_exact_alarm_open_settings) { _, _ -> openExactAlarmSettings() }
            .setNegativeButton(R.string.allow_exact_alarm_not_now, null)
            .create()

    private fun openExactAlarmSettings() {
        // The package: URI points the settings screen at this app's own entry rather than at a
        // list of apps.
        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${requireContext().packageName}")))
    }
}
