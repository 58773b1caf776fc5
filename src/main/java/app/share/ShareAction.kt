package app.share

import android.content.Intent
import android.view.View
import app.preferences.PreferenceStore
import motivation.display.DisplayMotivation
import org.koin.android.ext.android.get

/** Click handler for the share button: offers the motivation's text, as shown, to the system share sheet. */
class ShareAction(val fragment: ShareDialogFragment, val motivation: DisplayMotivation?) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.activity ?: return

        val motivation = motivation ?: run {
            fragment.dismiss()
            return
        }

        val text = motivation.localizedText(activity, fragment.get<PreferenceStore>().userGender)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
        fragment.dismiss()
    }
}
