package app.view

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when at least [debounce] ms have gone by since the last one it passed.
 */
class DebouncedClickListener(private val debounce: Long, private val onClick: (View) -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < debounce) return
        lastClick = now
        onClick.invoke(v)
    }
}
