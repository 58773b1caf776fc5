package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.kk.grow.affirmation.R

/**
 * Says that the premium offers could not be loaded, so the paywall cannot open.
 */
class PremiumOffersNotLoadedDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.premium_offers_not_loaded)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
