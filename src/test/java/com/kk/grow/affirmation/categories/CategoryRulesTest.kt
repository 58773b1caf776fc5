/*
 * Checks DisplayCategory rules on plain values, then on the mix edit screen's view model with the
 * app running. The values show which kinds are unlocked without premium for a given free category
 * id. They also show that equality counts the selection flag and a mix's fields, that sameness
 * goes by kind and id, and that copy clears the selection. The last test stores a mix and checks
 * that EditCustomCategoryViewModel marks its categories by id, toggles them and keeps its marks
 * out of the shared category list.
 */
package com.kk.grow.affirmation.categories

import app.category.editedCategory
import app.editcategory.EditCustomCategoryViewModel
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.CategoryHeader
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.Companion.FAVORITES_CATEGORY_ID
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.CustomDisplayCategory
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.DefaultDisplayCategory
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.FavoritesDisplayCategory
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.MyMotivationsDisplayCategory
import kotlinx.coroutines.runBlocking
import model.AffirmationCategory
import model.CategoryHeaderType
import model.CustomCategory
import motivation.MotivationUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CategoryRulesTest : AppTest() {

    private fun default(category: AffirmationCategory) = DefaultDisplayCategory(category.name, category.id)

    /**
     * Builds a mix with colour 7 and an empty description, holding the given categories.
     */
    private fun mix(id: Int, name: String = "Mix", vararg included: DisplayCategory) =
        CustomDisplayCategory(name, id, 7, "", included.toList())

    @Test
    fun unlockRules() {
        val free = AffirmationCategory.Confidence.id
        val open = listOf(default(AffirmationCategory.Confidence), default(AffirmationCategory.General), FavoritesDisplayCategory(), MyMotivationsDisplayCategory())
        // mix(free) shares the free category's id yet stays locked, so a mix is not unlocked by
        // id.
        val premiumOnly = listOf(default(AffirmationCategory.SelfLove), default(AffirmationCategory.GrowSelection), mix(free), CategoryHeader(CategoryHeaderType.DefaultCategories))
        open.forEach { assertTrue(it.javaClass.simpleName, it.isCategoryUnlocked(free, false)) }
        // The message adds the id, since two entries share a class name.
        premiumOnly.forEach { assertFalse(it.javaClass.simpleName + it.id, it.isCategoryUnlocked(free, false)) }
        (open + premiumOnly).forEach { assertTrue(it.isCategoryUnlocked(free, true)) }
    }

    /** Equality includes the selection flag; sameness and selection ignore it; copies start unselected. */
    @Test
    fun equalitySelectionAndCopy() {
        val selected = default(AffirmationCategory.Calm).apply { selectCategory(true) }
        val plain = default(AffirmationCategory.Calm)
        assertNotEquals(selected, plain)
        assertTrue(selected.isSameDisplayCategory(plain) && selected.isCategorySelected(plain))
        assertFalse(selected.isSameDisplayCategory(default(AffirmationCategory.SelfLove)))
        // The copy equals the unselected value, so copying drops the flag but keeps the category.
        assertEquals(plain, selected.copy())
        assertEquals(AffirmationCategory.Calm, selected.copy().category)

        // Mixes are the same by id, equal only with the same name, colour, description and categories.
        val morning = mix(3, "Morning", plain)
        assertTrue(morning.isSameDisplayCategory(mix(3, "Evening")))
        assertFalse(morning.isSameDisplayCategory(default(AffirmationCategory.SelfLove)))
        assertNotEquals(morning, mix(3, "Morning"))
        assertEquals(morning, morning.copy())
        // A new Calm entry matches the included plain one, so included categories are compared by
        // value.
        assertEquals(morning, mix(3, "Morning", default(AffirmationCategory.Calm)))

        // Favorites, own motivations and headers each are one of a kind.
        assertTrue(FavoritesDisplayCategory().isSameDisplayCategory(FavoritesDisplayCategory()))
        assertFalse(FavoritesDisplayCategory().isSameDisplayCategory(MyMotivationsDisplayCategory()))
        // Headers are the same whatever their type.
        assertTrue(CategoryHeader(CategoryHeaderType.DefaultCategories).isSameDisplayCategory(CategoryHeader(CategoryHeaderType.CustomCategories)))
        assertFalse(default(AffirmationCategory.General).isEditableCategory)
        assertTrue(mix(1).isEditableCategory && FavoritesDisplayCategory().isEditableCategory)
    }

    /** The edit screen's state marks the categories the mix holds, by id, and taps toggle one at a time. */
    @Test
    fun editStateMarksTheMixCategoriesById() {
        waitForData()
        val useCase = koin<MotivationUseCase>()
        val id = runBlocking {
            // Id 0 lets the database assign one, and insert returns it as a Long. The entry named
            // renamed carries id 3, so only its id can tie it to a listed category.
            useCase.customCategories.insert(CustomCategory(0, "Mix", "", 0, listOf(DefaultDisplayCategory("renamed", 3), FavoritesDisplayCategory())))
        }.toInt()
        val viewModel = GlobalContext.get().get<EditCustomCategoryViewModel> { parametersOf(id) }
        // An active observer is needed for the LiveData to start producing state.
        viewModel.uiState.observeForever { }
        waitUntil("state") { viewModel.uiState.value != null }
        // Mix entries are filtered out, so only default and special categories count.
        fun selected() = viewModel.uiState.value!!.categoryAccess.categories
            .filter { it.isCategorySelected() && it !is CustomDisplayCategory }.map { it.id }
        // Id 3 is marked although its stored name differs from the listed one.
        assertEquals(listOf(3, FAVORITES_CATEGORY_ID), selected())
        assertTrue(viewModel.uiState.value!!.categoryAccess.categories.filterIsInstance<CategoryHeader>().none { it.isCategorySelected() })

        viewModel.toggleCategory(default(AffirmationCategory.Calm))
        viewModel.toggleCategory(default(AffirmationCategory.SelfLove))
        assertEquals(listOf(AffirmationCategory.Calm.id, FAVORITES_CATEGORY_ID), selected())
        // editedCategory holds the same ids, in the same order, as the marks.
        assertEquals(listOf(AffirmationCategory.Calm.id, FAVORITES_CATEGORY_ID), viewModel.editedCategory()!!.categories.map { it.id })
        // Marks made on the edit screen stay out of the use case's categories.
        assertTrue(useCase.categoryAccessLiveData.value!!.categories.none { it.isCategorySelected() })
    }
}
