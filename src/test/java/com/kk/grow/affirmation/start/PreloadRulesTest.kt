package com.kk.grow.affirmation.start

import app.rawdata.RawDataManager
import app.rawdata.preloadMotivationsIfNeeded
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationEntity
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The preload's reload rule and RawDataManager's pick of the general category's motivations. */
class PreloadRulesTest : AppTest() {

    private val manager: RawDataManager by lazy { koin() }

    /** The manager's start-up work (its own refresh and the app's preload) has finished. */
    private suspend fun started() = manager.mainScope.children.toList().joinAll()

    private suspend fun counts() =
        manager.motivationDb.getPreloadedMotivationsCount() to manager.categoryDb.getPreloadedCategoriesCount()

    @Test
    fun partialLoadTriggersFullReload() = runBlocking {
        started()
        val full = counts()
        val some = manager.motivationDb.getAll().take(10)
        manager.motivationDb.deleteAll()
        manager.motivationDb.insertAll(some)
        manager.preloadMotivationsIfNeeded(manager)
        assertEquals(full, counts())
    }

    @Test
    fun generalCategoryGets20PerTopicWithoutDuplicates() = runBlocking {
        started()
        // Ten more motivations shared by Self-love and Confidence: a pick of one may not repeat in the other.
        manager.motivationDb.insertAll((1001..1010).map { RawMotivationEntity(it, listOf(3, 4), "m$it", null, "m$it", null) })
        preferences.setGeneralCategoryIds(arrayListOf())
        manager.refreshMotivations()
        val ids = preferences.getGeneralCategoryIds()
        val topics = manager.getMotivations().associate { it.id to it.categoriesIds }
        assertEquals(60, ids.size)
        assertEquals(60, ids.toSet().size)
        for (topic in 3..5) assertTrue("topic $topic", ids.count { topic in topics.getValue(it) } >= 20)

        manager.refreshMotivations()
        assertEquals("a stored pick is kept", ids, preferences.getGeneralCategoryIds())
    }

    @Test
    fun topicsWithTooFewOrNoMotivationsGiveWhatTheyHave() = runBlocking {
        started()
        val all = manager.motivationDb.getAll()
        manager.motivationDb.deleteAll()
        // Self-love keeps its 20, Confidence keeps 5 and Calm none.
        manager.motivationDb.insertAll(all.filter { 3 in it.categoriesIds } + all.filter { it.categoriesIds == listOf(4) }.take(5))
        preferences.setGeneralCategoryIds(arrayListOf())
        manager.refreshMotivations()
        assertEquals(25, preferences.getGeneralCategoryIds().toSet().size)
    }
}
