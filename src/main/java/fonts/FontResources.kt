package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource as a Typeface.
 */
object FontResources {
    @JvmStatic
    fun getTypeface(context: Context, fontResId: Int): Typeface? = ResourcesCompat.getFont(context, fontResId)
}
