package app.motivationdisplay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.LocalDataSource
import app.data.RawCategoryRepository
import app.data.RawMotivationRepository
import app.favoritedata.FavoriteRepository
import app.motivationdata.MotivationRepository
import app.preferences.PreferenceStore
import app.purchase.PurchaseManager
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.motivations.display_data.custom_category.CustomCategoryDao
import com.kk.grow.affirmation.motivations.display_data.my_motivations.MyMotivationsDao
import model.AffirmationCategory
import motivation.display.DisplayDataManager
import motivation.display.DisplayMotivation
import state.CategoryAccess

/**
 * The view models' use case (MotivationUseCase): favourites, the selected category and its
 * motivations, the categories with their access, the mixes (customCategories), the own motivations
 * (customRepo) and the bundled ones (repo).
 */
class MotivationDisplayManager(
    private val prefs: PreferenceStore,
    local: LocalDataSource,
    private val favoriteRepository: FavoriteRepository,
    @JvmField val repo: RawMotivationRepository,
    rawCategoryRepository: RawCategoryRepository,
    motivationRepository: MotivationRepository,
    purchaseManager: PurchaseManager,
) {
    val displayData = DisplayDataManager(prefs, local, favoriteRepository, rawCategoryRepository, repo, motivationRepository, purchaseManager)

    @JvmField
    val customCategories: CustomCategoryDao = local.customCategoryDao

    @JvmField
    val customRepo: MyMotivationsDao = local.myMotivationsDao

    @JvmField
    val categoryAccessLiveData: MutableLiveData<CategoryAccess> = displayData.categoryAccessLiveData

    /**
     * The selected category's motivations, in the order they are shown.
     */
    val motivations: LiveData<List<DisplayMotivation>> = displayData.motivations

    /**
     * Adds the motivation to the favourites, or removes it when it is one already.
     */
    suspend fun addToFavorites(motivation: DisplayMotivation) {
        if (favoriteRepository.getFavorites().any { it.motivationId == motivation.id && it.isCustom == motivation.isCustom }) {
            favoriteRepository.removeFavorite(motivation.id, motivation.isCustom)
        } else {
            favoriteRepository.addFavorite(motivation.id, motivation.isCustom)
        }
    }

    suspend fun removeFromFavorites(motivationId: Int, isCustom: Boolean) = favoriteRepository.removeFavorite(motivationId, isCustom)

    suspend fun selectCategory(category: DisplayCategory) {
        displayData.setCurrentCategory(category)
    }

    /**
     * The selected list as stored; see DisplayDataManager.loadSelectedMotivations.
     */
    suspend fun loadMotivations(): List<DisplayMotivation> = displayData.loadSelectedMotivations()

    /**
     * The selected category when it is a bundled one, else None.
     */
    fun getAffirmationCategory(): AffirmationCategory =
        (prefs.getSelectedCategory() as? DisplayCategory.DefaultDisplayCategory)?.category ?: AffirmationCategory.None
}
