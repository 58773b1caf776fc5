package helper

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Registers, for a fragment, the launcher that asks for the runtime permissions of [requests];
 * [onResult] gets the answers. The Activity Result API accepts the registration only while the
 * fragment is being created, so the handler is built from the fragment's constructor.
 */
class RequestHandler(
    requests: ArrayList<Request>,
    onResult: ((Map<String, Boolean>) -> Unit)?,
    fragment: WeakReference<Fragment>
) {

    /** A group of permissions asked for together. */
    enum class Request(val permissions: List<String>) {
        /** Posting notifications, which is asked for only from Android 13. */
        Default(if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList())
    }

    private val permissions: Array<String> = requests.flatMap { it.permissions }.toTypedArray()

    private val launcher: ActivityResultLauncher<Array<String>>? =
        fragment.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onResult?.invoke(it) }
}
