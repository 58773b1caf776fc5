package saving

import android.widget.Toast
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import motivation.display.DisplayMotivation
import storage.ImageSaver
import storage.PermissionHelper

/** Saves the motivation as an image in the activity's current style once the permission is granted. */
class SaveImageCallback(val activity: MotivationsActivity, val motivation: DisplayMotivation) : (PermissionHelper.Result) -> Unit {
    override fun invoke(result: PermissionHelper.Result) {
        if (result != PermissionHelper.Result.Granted) return
        val style = activity.imageStyle()
        ImageSaver.saveImage(activity, style.background(), motivation, style.font(), style.textColor())
        Toast.makeText(activity, R.string.image_saved, Toast.LENGTH_LONG).show()
    }
}
