/*
 * Static view utilities for visibility, debounced clicks, hiding the keyboard, starting background
 * animations and posting delayed tasks. The same object also implements several provider
 * interfaces. The visibility helpers accept null views and check the visible flag before the
 * invisible one, falling back to GONE. The interface overrides return simple values: resolve
 * always gives null, createEmptyList gives a new empty list, and defaultValue is read from
 * configuration.
 */
package app.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import config.ConfigProvider
import factory.ObjectFactory
import flags.Flag
import flags.FlagValueSource
import flags.Flags
import requests.RequestResolver
import requests.ResolveRequest
import supply.ValueSupplier
import tasks.ViewTask

object ViewHelper : RequestResolver, ObjectFactory, ValueSupplier, FlagValueSource {

    /**
     * Reads from the shared ConfigProvider on every access, so the value is never cached here.
     */
    override val defaultValue: Any?
        get() {
            val flag: Flag<Long> = Flags.longFlag
            return ConfigProvider.instance.get().readValue()
        }

    override fun createEmptyList(): Any? {
        return ArrayList<Any?>()
    }

    override fun resolve(request: ResolveRequest): Any? {
        return null
    }

    @JvmStatic
    fun startBackgroundAnimation(view: View) {
        val background = view.background
        // Backgrounds of any other type are left untouched.
        if (background is AnimationDrawable) {
            // Set the fade durations between frames, then start
            background.setEnterFadeDuration(2000)
            background.setExitFadeDuration(4000)
            background.start()
        }
    }

    @JvmStatic
    fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) {
        // The 300 ms window is passed to DebouncedClickListener; setOnClickListener replaces any
        // listener already on the view.
        val debounce: Long = 300L
        view.setOnClickListener(DebouncedClickListener(debounce, onClick))
    }

    @JvmField
    val ATTRS_NAME_ID_TAG: IntArray = intArrayOf(
        android.R.attr.name,
        android.R.attr.id,
        android.R.attr.tag
    )

    @JvmField
    val ATTRS_NAME_TAG: IntArray = intArrayOf(
        android.R.attr.name,
        android.R.attr.tag
    )

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun postWithDelay(view: View) {
        // ViewTask runs on the view's UI thread after 200 ms.
        view.postDelayed(ViewTask(view, 4), 200)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun setVisible(view: View?, isVisible: Boolean, isInvisible: Boolean) = setVisibleOrInvisible(view, isVisible, isInvisible)

    @JvmStatic
    fun setOnClick(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener { onClick(it) }
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View?, isVisible: Boolean, isInvisible: Boolean) {
        if (view == null) return
        // isVisible wins when both flags are true; for example (false, true) gives INVISIBLE and
        // (false, false) gives GONE.
        view.visibility = when {
            isVisible -> View.VISIBLE
            isInvisible -> View.INVISIBLE
            else -> View.GONE
        }
    }
}
