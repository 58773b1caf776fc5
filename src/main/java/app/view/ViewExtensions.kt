/*
 * Kotlin extension forms of ViewHelper calls. Each one forwards to the ViewHelper method of the
 * same name and passes the receiver as the first argument. ViewHelper does the work.
 */
package app.view

import android.view.View

/**
 * Kotlin forms of the ViewHelper calls.
 */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) = ViewHelper.setDebouncedClickListener(this, onClick)

/**
 * The receiver is nullable here and in show and hide, so a null View is handed to ViewHelper as it
 * is.
 */
fun View?.setVisibleOrInvisible(isVisible: Boolean, isInvisible: Boolean) =
    ViewHelper.setVisibleOrInvisible(this, isVisible, isInvisible)

fun View?.show() = ViewHelper.show(this)

fun View?.hide() = ViewHelper.hide(this)

fun View.postWithDelay() = ViewHelper.postWithDelay(this)

fun View.hideKeyboard() = ViewHelper.hideKeyboard(this)

fun View.startBackgroundAnimation() = ViewHelper.startBackgroundAnimation(this)
