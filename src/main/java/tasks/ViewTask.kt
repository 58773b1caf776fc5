package tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A delayed action on a view. Task 4 focuses the view and opens the keyboard on it.
 */
class ViewTask(private val view: View, private val task: Int) : Runnable {
    override fun run() {
        when (task) {
            4 -> {
                view.requestFocus()
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
