package app.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import base.BaseViewModel

class SettingsViewModel : BaseViewModel() {

    /**
     * Applies the language (a tag such as "en" or "ru") to the app; AppCompat keeps it and
     * recreates the screens in it.
     */
    fun setAppLanguage(languageTag: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
    }
}
