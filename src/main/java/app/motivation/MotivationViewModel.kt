package app.motivation

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.PreferenceStore
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import motivation.display.DisplayMotivation
import theme.BackgroundTheme
import theme.FontTheme

/**
 * The main screen: the selected category's motivations, the stored themes they are shown with
 * (updated as soon as the theme editor saves them) and the index of the motivation on screen.
 */
class MotivationViewModel : BaseViewModel() {

    val motivations: LiveData<List<DisplayMotivation>> = useCase.motivations

    val backgroundTheme = MutableLiveData<BackgroundTheme>(preferences.getMotivationBackgroundTheme())

    val fontTheme = MutableLiveData<FontTheme>(preferences.getFontTheme())

    // SharedPreferences holds its listeners weakly, so this one is kept here.
    private val themeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            PreferenceStore.PreferenceKey.MotivationBackgroundTheme.value ->
                backgroundTheme.value = preferences.getMotivationBackgroundTheme()
            PreferenceStore.PreferenceKey.MotivationFontTheme.value ->
                fontTheme.value = preferences.getFontTheme()
        }
    }

    init {
        preferences.registerPreferenceListener(themeListener)
        launch(Dispatchers.IO) {
            useCase.loadMotivations()
        }
    }

    fun getCurrentMotivationIndex(): Int = preferences.getCurrentMotivationIndex()

    fun setCurrentMotivationIndex(index: Int) {
        preferences.setCurrentMotivationIndex(index)
    }

    override fun onCleared() {
        preferences.unregisterPreferenceListener(themeListener)
        super.onCleared()
    }
}
