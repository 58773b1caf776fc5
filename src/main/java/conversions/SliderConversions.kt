package conversions

import android.content.res.Resources

/**
 * The font size slider shows sizes in sp; the font theme keeps them in pixels.
 */
fun Int.toSliderValue(): Float = this / Resources.getSystem().displayMetrics.scaledDensity

fun Float.fromSliderValue(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()
