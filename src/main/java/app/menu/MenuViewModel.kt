package app.menu

import android.content.SharedPreferences
import app.preferences.PreferenceStore
import base.BaseViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class MenuViewModel : BaseViewModel() {

    /**
     * Whether premium is on: the current value when collection starts, then each change of the
     * stored flag (only a completed purchase sets it).
     */
    val premiumSignal: Flow<Boolean?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == PreferenceStore.PreferenceKey.IsPremiumEnabled.value) trySend(isSubscribed())
        }
        trySend(isSubscribed())
        preferences.registerPreferenceListener(listener)
        awaitClose { preferences.unregisterPreferenceListener(listener) }
    }
}
