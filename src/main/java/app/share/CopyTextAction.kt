/*
 * Copies a motivation's text to the clipboard when the copy button is tapped, then shows a toast
 * and dismisses the share dialog. The text is built from the motivation and the user's stored
 * gender. Nothing happens when the dialog has no activity, and with no motivation the dialog is
 * simply dismissed.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.preferences.PreferenceStore
import com.kk.grow.affirmation.R
import motivation.display.DisplayMotivation
import org.koin.android.ext.android.get

/** Click handler for the copy button: copies the motivation's text, as shown, and dismisses the sheet. */
class CopyTextAction(val fragment: ShareDialogFragment, val motivation: DisplayMotivation?) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.activity ?: return

        val motivation = motivation ?: run {
            fragment.dismiss()
            return
        }

        val text = motivation.localizedText(activity, fragment.get<PreferenceStore>().userGender)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same text serves as the clip's label and as its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(activity, R.string.text_copied, Toast.LENGTH_SHORT).show()
        fragment.dismiss()
    }
}
