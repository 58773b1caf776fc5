package storage

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher

/**
 * The storage permissions that saving an image needs, and the request for them: the activity
 * registers [launcher] and hands its result to [onResult], which passes it on to [callback].
 */
class PermissionHelper {

    /** A permission under one or more manifest names. */
    sealed class Permission(val names: Array<String>) {
        /** Has to be asked for at run time. */
        class Requested(names: Array<String>) : Permission(names)

        /** Granted without asking on this SDK. */
        class AutoGranted(names: Array<String>) : Permission(names)
    }

    enum class Result { Granted, Denied }

    /** Writing to the public Pictures directory needs WRITE_EXTERNAL_STORAGE only below Q. */
    val permissions: List<Permission>
        get() = listOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Permission.AutoGranted(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            else Permission.Requested(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        )

    var callback: (Result) -> Unit = NoOpCallback

    var launcher: ActivityResultLauncher<Array<String>>? = null

    /** Granted when every requested permission was granted; the callback is used once. */
    fun onResult(grants: Map<String, Boolean>) {
        val result = if (grants.isNotEmpty() && grants.values.all { it }) Result.Granted else Result.Denied
        val used = callback
        callback = NoOpCallback
        used(result)
    }
}
