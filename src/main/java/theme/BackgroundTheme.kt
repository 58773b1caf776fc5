package theme

import android.graphics.Color

/**
 * Background of the motivation screen. type 1: image (resourceId is a drawable), 2: plain colour
 * (resourceId is a colour resource), 3: the app's default background. textColor is the text colour
 * that suits this background.
 */
data class BackgroundTheme @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val type: Int,
    @JvmField val resourceId: Int,
    @JvmField val textWhitish: Boolean = false,
    @JvmField val textColor: Int = Color.BLACK,
    @JvmField val isLocked: Boolean = false
)
