package text

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Lets a text view shrink its text, in pixel steps, between a minimum and a maximum size.
 */
object AutoSizeHelper {
    @JvmStatic
    fun setUniformAutoSize(textView: TextView, minTextSize: Int, maxTextSize: Int, stepGranularity: Int) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView, minTextSize, maxTextSize, stepGranularity, TypedValue.COMPLEX_UNIT_PX
        )
    }
}
