package app.rawdata

import app.preferences.PreferenceStore
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import app.motivationdata.Decryptor
import crypto.Encryptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import motivation.display.DisplayMotivation
import rawcategory.CategoryDao
import rawmotivation.MotivationDao

class RawDataManager(
    val decryptor: Decryptor,
    encrypt: Encryptor,
    val prefs: PreferenceStore,
    val motivationDb: MotivationDao,
    val categoryDb: CategoryDao,
) : CoroutineScope {
    var mainScope = Job()
    var workerScope = Job()
    val context = Dispatchers.Main.plus(mainScope)

    /**
     * Held while the tables are reloaded and while the selection is made, so neither sees the
     * other half done.
     */
    val dataLock = Mutex()

    init {
        synchronized(this) {
            // The refresh runs on the IO dispatcher once, when the manager is constructed.
            launch(Dispatchers.IO) { refreshMotivations() }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = context

    // Fills the general category ids only once, picking 20 random motivations per category.
    suspend fun refreshMotivations() {
        dataLock.withLock {
            // A stored non-empty list means the selection already ran, so it stays the same across
            // launches.
            if (prefs.getGeneralCategoryIds().isNotEmpty()) return
            val generalCategoryIds = ArrayList<Int>()
            val categories = getCategories()
            val motivations = getMotivations()
            categories.forEach { category ->
                if (category.isGeneralCategory || category.isGrowSelection) return@forEach
                val motivationsInDomain = ArrayList<DisplayMotivation>()
                motivations.forEach { if (it.categoriesIds.contains(category.id)) motivationsInDomain.add(it) }
                // Each eligible category adds 20 ids, so 3 eligible categories store 60. A category
                // with fewer ids not already picked adds those it has, and an empty one adds none.
                for (j in 0 until 20) {
                    if (motivationsInDomain.all { generalCategoryIds.contains(it.id) }) break
                    addMotivationIds(motivationsInDomain.random().id, generalCategoryIds, category, motivationsInDomain)
                }
            }
            prefs.setGeneralCategoryIds(generalCategoryIds)
        }
    }

    // Retries with another random motivation until an id not yet collected is found.
    fun addMotivationIds(
        motivationId: Int,
        generalCategoryIds: ArrayList<Int>,
        category: DisplayCategory,
        motivationsInDomain: ArrayList<DisplayMotivation>
    ) {
        // An id shared by several categories is kept once, so the stored list never holds
        // duplicates.
        if (generalCategoryIds.contains(motivationId)) {
            return addMotivationIds(
                motivationsInDomain.random().id,
                generalCategoryIds,
                category,
                motivationsInDomain
            )
        } else {
            generalCategoryIds.add(motivationId)
        }
    }

    suspend fun getCategories(): List<DisplayCategory.DefaultDisplayCategory> {
        val dbCategories = categoryDb.getAll()
        return dbCategories.map { DisplayCategory.DefaultDisplayCategory(it.name, it.id) }
    }

    suspend fun getGeneralCategory(): DisplayCategory.DefaultDisplayCategory {
        // Falls back to a newly created general category when none in the database is marked
        // general.
        return getCategories().firstOrNull { it.isGeneralCategory } ?: DisplayCategory.DefaultDisplayCategory.createGeneralCategory()
    }

    suspend fun getMotivationById(id: Int): DisplayMotivation? {
        val motivationEntity = motivationDb.getById(id)
        return motivationEntity?.toDisplayMotivation()
    }

    suspend fun getMotivations(): List<DisplayMotivation> {
        val allMotivations = motivationDb.getAll()
        return allMotivations.map { it.toDisplayMotivation() }
    }
}
