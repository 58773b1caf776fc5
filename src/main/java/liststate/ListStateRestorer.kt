package liststate

import android.os.Parcelable
import category.custom.CustomCategoryAdapter

/**
 * Puts a list's saved scroll state back once its new items are in place (a submitList commit
 * callback). [kind] 2 is the custom categories list.
 */
class ListStateRestorer(private val adapter: Any, private val state: Parcelable?, private val kind: Int) : Runnable {
    override fun run() {
        val recyclerView = when (kind) {
            2 -> (adapter as CustomCategoryAdapter).recyclerView
            else -> null
        }
        recyclerView?.layoutManager?.onRestoreInstanceState(state)
    }
}
