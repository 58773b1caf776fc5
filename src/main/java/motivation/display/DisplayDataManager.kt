package motivation.display

import androidx.lifecycle.MutableLiveData
import app.data.LocalDataSource
import app.data.RawCategoryRepository
import app.data.RawMotivationRepository
import app.favoritedata.FavoriteRepository
import app.motivationdata.MotivationRepository
import app.preferences.PreferenceStore
import app.purchase.PurchaseManager
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.motivations.display_data.selected_motivations_index.SelectedMotivationIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.CategoryHeaderType
import model.CustomCategory
import state.CategoryAccess
import kotlin.coroutines.CoroutineContext

/**
 * What the screens show: every category with its access, and the motivations of the selected
 * category in the stored order. Both follow the database: a change of the mixes rebuilds the
 * categories, a change of the favourites, own or bundled motivations reads the selected list again.
 */
class DisplayDataManager(
    private val prefs: PreferenceStore,
    private val local: LocalDataSource,
    private val favoriteRepository: FavoriteRepository,
    private val rawCategoryRepository: RawCategoryRepository,
    private val rawMotivationRepository: RawMotivationRepository,
    private val motivationRepository: MotivationRepository,
    private val purchaseManager: PurchaseManager,
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    val categoryAccessLiveData = MutableLiveData<CategoryAccess>()

    val motivations = MutableLiveData<List<DisplayMotivation>>()

    // One selected list is written or read at a time.
    internal val selectionLock = Mutex()

    init {
        // LiveData is observed on the main thread only.
        launch(Dispatchers.Main) {
            local.customCategoryDao.getAll().observeForever(CategoryObserver(this@DisplayDataManager, 0))
            favoriteRepository.favorites.observeForever(CategoryObserver(this@DisplayDataManager, 1))
            local.myMotivationsDao.getAll().observeForever(CategoryObserver(this@DisplayDataManager, 1))
            rawMotivationRepository.getMotivationIds().observeForever(CategoryObserver(this@DisplayDataManager, 1))
        }
    }

    /**
     * The mixes changed (or are first read): the categories list is built again.
     */
    fun onCategoriesChanged(customCategories: List<*>) {
        val categories = ArrayList<DisplayCategory>()
        categories.add(DisplayCategory.CategoryHeader(CategoryHeaderType.DefaultCategories))
        categories.addAll(rawCategoryRepository.getCategories())
        categories.add(DisplayCategory.FavoritesDisplayCategory())
        categories.add(DisplayCategory.MyMotivationsDisplayCategory())
        categories.add(DisplayCategory.CategoryHeader(CategoryHeaderType.CustomCategories))
        customCategories.filterIsInstance<CustomCategory>().mapTo(categories) { it.toDisplayCategory() }
        categoryAccessLiveData.value = CategoryAccess(categories, purchaseManager.getAccessInfo())
    }

    /**
     * The favourites, own or bundled motivations changed: where the selected category holds the
     * favourites or the own motivations, its stored list follows them; the selected list is read again.
     */
    fun onMotivationsChanged(items: List<*>) {
        launch {
            selectionLock.withLock { prefs.getSelectedCategory()?.takeIf(::holdsFavoritesOrOwn)?.let { updateStoredList(it) } }
            loadSelectedMotivations()
        }
    }

    private fun holdsFavoritesOrOwn(category: DisplayCategory): Boolean = when (category) {
        is DisplayCategory.FavoritesDisplayCategory, is DisplayCategory.MyMotivationsDisplayCategory -> true
        is DisplayCategory.CustomDisplayCategory -> category.includedCategories.any { it is DisplayCategory.FavoritesDisplayCategory || it is DisplayCategory.MyMotivationsDisplayCategory }
        else -> false
    }

    /**
     * Motivations no longer in [category] leave its stored list, new ones are added at its end, the
     * rest keep their order; the shown motivation stays the current one where it is still there.
     */
    private suspend fun updateStoredList(category: DisplayCategory) {
        val stored = local.selectedIndexDao.getSelectedIndices().sortedBy { it.position }.map { it.motivationId to it.isCustom }
        val current = getMotivationsForCategory(category).map { it.id to it.isCustom }
        val updated = stored.filter { it in current } + current.filter { it !in stored }
        if (stored.isEmpty() || updated == stored) return
        val shown = stored[prefs.getCurrentMotivationIndex() % stored.size]
        local.selectedIndexDao.insertNewIndicesDeleteOldTransaction(updated.mapIndexed { position, (id, isCustom) -> SelectedMotivationIndex(position, id, isCustom) })
        if (shown in updated) prefs.setCurrentMotivationIndex(updated.indexOf(shown))
    }

    /**
     * Selects [category] (PreferenceStore resets the shown index) and stores its motivations as the
     * selected list. Once started it runs to the end, even when the screen that started it closes.
     */
    suspend fun setCurrentCategory(category: DisplayCategory): ArrayList<DisplayMotivation> =
        withContext(NonCancellable) { selectionLock.withLock { storeCategory(category) } }

    private suspend fun storeCategory(category: DisplayCategory): ArrayList<DisplayMotivation> {
        prefs.setSelectedCategory(category)
        val motivations = getMotivationsForCategory(category)
        local.selectedIndexDao.insertNewIndicesDeleteOldTransaction(
            motivations.mapIndexed { position, it -> SelectedMotivationIndex(position, it.id, it.isCustom) }
        )
        this.motivations.postValue(motivations)
        return motivations
    }

    /**
     * The motivations of [category], each marked when it is a favourite: General holds the ids
     * RawDataManager picked, a mix the motivations of the categories it holds.
     */
    suspend fun getMotivationsForCategory(category: DisplayCategory): ArrayList<DisplayMotivation> {
        val motivations = ArrayList<DisplayMotivation>()
        when (category) {
            is DisplayCategory.DefaultDisplayCategory -> {
                val all = rawMotivationRepository.getMotivations()
                if (category.isGeneralCategory) {
                    prefs.getGeneralCategoryIds().mapNotNullTo(motivations) { id -> all.firstOrNull { it.id == id } }
                } else {
                    all.filterTo(motivations) { it.categoriesIds.contains(category.id) }
                }
            }
            is DisplayCategory.FavoritesDisplayCategory -> {
                favoriteRepository.getFavorites().mapNotNullTo(motivations) { motivationRepository.getMotivation(it.motivationId, it.isCustom) }
                if (prefs.isFavoritesShuffled()) motivations.shuffle()
            }
            is DisplayCategory.MyMotivationsDisplayCategory -> {
                local.myMotivationsDao.getMotivations().mapTo(motivations) { it.toEntity() }
                if (prefs.isMyMotivationsShuffled()) motivations.shuffle()
            }
            is DisplayCategory.CustomDisplayCategory -> {
                // A mix does not hold mixes.
                category.includedCategories.filter { it !is DisplayCategory.CustomDisplayCategory }
                    .forEach { included -> getMotivationsForCategory(included).filterTo(motivations) { !motivations.contains(it) } }
            }
            is DisplayCategory.CategoryHeader -> Unit
        }
        return markFavorites(motivations)
    }

    /**
     * The stored list of the selected category; while none is stored, the selected category (General
     * at first) is selected again to store it.
     */
    suspend fun loadSelectedMotivations(): List<DisplayMotivation> = selectionLock.withLock {
        if (local.selectedIndexDao.getIndexCount() == 0) {
            return@withLock storeCategory(prefs.getSelectedCategory() ?: DisplayCategory.DefaultDisplayCategory.createGeneralCategory())
        }
        val motivations = markFavorites(ArrayList(motivationRepository.getSelectedMotivations()))
        this.motivations.postValue(motivations)
        motivations
    }

    private suspend fun markFavorites(motivations: ArrayList<DisplayMotivation>): ArrayList<DisplayMotivation> {
        val favorites = favoriteRepository.getFavorites()
        motivations.forEach { motivation -> motivation.isFavorite = favorites.any { it.motivationId == motivation.id && it.isCustom == motivation.isCustom } }
        return motivations
    }
}
