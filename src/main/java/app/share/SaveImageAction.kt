/*
 * Handles the save-image button of the share sheet. On Android Q and later it renders the
 * motivation with the host activity's image style right away and shows a toast. On older versions
 * it goes through the activity's permission helper, which runs SaveImageCallback once access is
 * granted. If the host is not a MotivationsActivity, or there is no motivation, it only closes the
 * sheet. If the fragment has no activity it returns without dismissing.
 */
package app.share

import android.os.Build
import android.view.View
import android.widget.Toast
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import motivation.display.DisplayMotivation
import saving.SaveImageCallback
import storage.ImageSaver
import storage.NoOpCallback
import storage.PermissionHelper

class SaveImageAction(val fragment: ShareDialogFragment, val motivation: DisplayMotivation?) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.activity == null) return

        if (fragment.activity == null || fragment.activity !is MotivationsActivity) {
            fragment.dismiss()
            return
        }

        val motivation = motivation ?: run {
            fragment.dismiss()
            return
        }

        val mainActivity = fragment.activity as? MotivationsActivity ?: run {
            fragment.dismiss()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSaver.saveImage(
                mainActivity,
                mainActivity.imageStyle().background(),
                motivation,
                mainActivity.imageStyle().font(),
                mainActivity.imageStyle().textColor()
            )
            Toast.makeText(mainActivity, R.string.image_saved, Toast.LENGTH_LONG).show()
            fragment.dismiss()
            return
        }

        // The callback is stored on the helper before any request, so the permission result from
        // the launcher reaches SaveImageCallback.
        mainActivity.permissionHelper.apply {
            val saveCallback = SaveImageCallback(mainActivity, motivation)
            callback = saveCallback
            val permissions = mainActivity.permissionHelper.permissions
            // No request is needed when every permission is auto-granted on this SDK
            val allGranted =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S && permissions.all { it is PermissionHelper.Permission.AutoGranted }

            if (allGranted) {
                // Auto-granted permissions need no prompt, so the save runs at once. Afterwards
                // NoOpCallback replaces the save callback so it does not stay installed.
                saveCallback(PermissionHelper.Result.Granted)
                callback = NoOpCallback
            } else {
                // Flattens the names of every permission into one request array. If launcher is
                // null, no request is made and nothing is saved.
                launcher?.launch(permissions.flatMap { it.names.asList() }.toTypedArray())
            }
        }

        fragment.dismiss()
    }

}
