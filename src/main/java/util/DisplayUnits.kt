package util

import android.content.res.Resources

/**
 * Pixel to density-independent pixel conversion with the screen's density.
 */
object DisplayUnits {
    @JvmStatic
    fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
