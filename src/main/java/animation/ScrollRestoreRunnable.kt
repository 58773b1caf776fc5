package animation

import android.view.View
import tutorial.MainTutorialStep1Fragment

/**
 * End action of the tutorial's swipe hint: once the slide is over, puts [view] back where it rests
 * on the screen, as long as the tutorial screen still shows.
 */
class ScrollRestoreRunnable(private val fragment: MainTutorialStep1Fragment, private val view: View) : Runnable {

    override fun run() {
        if (fragment.view == null) return
        view.translationY = 0f
    }
}
