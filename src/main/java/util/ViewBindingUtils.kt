package util

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id among the children of a layout root, as view bindings do.
 */
object ViewBindingUtils {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
