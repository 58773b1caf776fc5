/*
 * Shows an alert with one OK button whose null listener only closes it.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.kk.grow.affirmation.R

/**
 * Confirms a completed purchase: premium is on.
 */
class YouArePremiumDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.you_are_premium)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
