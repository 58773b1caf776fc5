package theme

import android.graphics.Color

/**
 * Font of the motivation text: family (font resource), text size in pixels and colour. colorMode 1
 * follows the background's text colour, 2 uses [color].
 */
data class FontTheme @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField var fontFamily: Int,
    @JvmField val name: String,
    @JvmField var textSize: Int = 0,
    @JvmField var colorMode: Int = 1,
    @JvmField var color: Int = Color.BLACK
)
