package app.themesettings

import androidx.lifecycle.MutableLiveData
import apptheme.AppThemes
import base.BaseViewModel

class ThemeSettingsViewModel : BaseViewModel() {

    /** The app's light/dark mode, as stored. */
    val appTheme: MutableLiveData<AppThemes.Mode> = MutableLiveData(preferences.getAppTheme())

    /** Stores the mode and applies it to the app at once. */
    fun setAppTheme(mode: AppThemes.Mode) {
        preferences.setAppTheme(mode)
        appTheme.value = mode
        AppThemes.apply(mode)
    }
}
