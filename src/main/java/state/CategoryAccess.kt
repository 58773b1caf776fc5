package state

import com.kk.grow.affirmation.motivations.categories.DisplayCategory

/**
 * Every category of the categories list, with what unlocks them (see
 * DisplayCategory.isCategoryUnlocked).
 */
data class CategoryAccess(@JvmField val categories: List<DisplayCategory>, @JvmField val accessInfo: AccessInfo) {

    data class AccessInfo(val freeCategoryId: Int, val isPremium: Boolean)
}
