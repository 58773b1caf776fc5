/*
 * Links three theme modes to AppCompat night modes and applies the chosen one for the whole app.
 */
package apptheme

import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's light/dark mode setting.
 */
object AppThemes {

    enum class Mode(val nightMode: Int) {
        System(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
        Light(AppCompatDelegate.MODE_NIGHT_NO),
        Dark(AppCompatDelegate.MODE_NIGHT_YES)
    }

    @JvmStatic
    fun apply(mode: Mode) {
        // Takes the Int that the constant carried when it was declared; for example, Dark passes
        // MODE_NIGHT_YES.
        AppCompatDelegate.setDefaultNightMode(mode.nightMode)
    }
}
