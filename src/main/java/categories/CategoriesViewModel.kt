package categories

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.preferences.PreferenceStore.PreferenceKey
import base.BaseViewModel
import com.kk.grow.affirmation.motivations.categories.CategoriesDataEvent
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import onboarding2.Gender

/**
 * The categories screen: every category with its headers, the selected category and the premium
 * status, each followed as it changes.
 */
class CategoriesViewModel : BaseViewModel() {

    val categoriesLiveData: LiveData<CategoriesDataEvent?> =
        useCase.categoryAccessLiveData.map { CategoriesDataEvent(it.categories) }

    /** The selected category, each time another one is stored. */
    val categoryChanged = MutableLiveData<DisplayCategory?>()

    /** Whether premium is enabled: at first, and each time a purchase changes it. */
    val premiumStatus = MutableLiveData<Boolean?>(preferences.isPremiumEnabled())

    /** The selected category; null while none is stored. */
    val currentCategory: DisplayCategory?
        @JvmName("getSelectedDisplayCategory") get() = preferences.getSelectedCategory()

    val gender: Gender get() = userGender

    // Held here: the store keeps its listeners weakly.
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            PreferenceKey.SelectedCategory.value -> categoryChanged.postValue(preferences.getSelectedCategory())
            PreferenceKey.IsPremiumEnabled.value -> premiumStatus.postValue(preferences.isPremiumEnabled())
        }
    }

    init {
        preferences.registerPreferenceListener(preferenceListener)
    }

    override fun onCleared() {
        preferences.unregisterPreferenceListener(preferenceListener)
        super.onCleared()
    }
}
