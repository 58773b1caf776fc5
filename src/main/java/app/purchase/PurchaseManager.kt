package app.purchase

import android.content.Context
import app.preferences.PreferenceStore
import state.CategoryAccess

/**
 * Which categories the user may open: premium (set only by a completed purchase) opens all of them,
 * else the free category and the always open ones.
 */
class PurchaseManager(context: Context, private val preferenceStore: PreferenceStore) {

    fun getAccessInfo() = CategoryAccess.AccessInfo(preferenceStore.getFreeCategoryId(), preferenceStore.isPremiumEnabled())
}
