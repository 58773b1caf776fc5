package storage

/** A permission callback that does nothing, for when no request is waiting for a result. */
object NoOpCallback : (PermissionHelper.Result) -> Unit {
    override fun invoke(result: PermissionHelper.Result) {}
}
