/*
 * Forwards screen opening and closing to MotivationsActivity, reached through a weak reference to
 * an activity or fragment, so the caller holds no strong link to it. The open and close aliases
 * all lead to openScreen or closeScreen; each returns null and does nothing when the target is
 * collected, detached or hosted by another activity.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import java.lang.ref.WeakReference

/**
 * Navigates through the host activity of a weakly held activity or fragment, so a screen never
 * keeps its activity alive. Each call does nothing once the activity is gone.
 */
class WeakNavigationHolder<T>(private val reference: WeakReference<T>) {

    /**
     * Resolved on every call: a fragment not yet attached has no activity, so the host is null
     * then.
     */
    private val host: MotivationsActivity?
        get() = when (val target = reference.get()) {
            is Activity -> target
            is Fragment -> target.activity
            else -> null
        } as? MotivationsActivity

    fun openScreen(tag: String, arguments: Bundle?) = host?.openScreen(tag, arguments)

    fun navigate(tag: String, arguments: Bundle?) = openScreen(tag, arguments)

    fun openFragment(tag: String, arguments: Bundle?) = openScreen(tag, arguments)

    fun navigateTo(tag: String, arguments: Bundle?) = openScreen(tag, arguments)

    fun showScreen(tag: String, arguments: Bundle?) = openScreen(tag, arguments)

    fun showDialog(tag: String, arguments: Bundle?) = openScreen(tag, arguments)

    fun closeScreen(fragment: Fragment) = host?.closeScreen(fragment)

    fun closeScreen(tag: String) = host?.closeScreen(tag)

    fun close(fragment: Fragment) = closeScreen(fragment)

    fun closeFragment(fragment: Fragment) = closeScreen(fragment)

    fun navigateBack(fragment: Fragment) = closeScreen(fragment)

    fun onClose(fragment: Fragment) = closeScreen(fragment)

    fun clear(tag: String) = closeScreen(tag)
}
