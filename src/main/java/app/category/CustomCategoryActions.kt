package app.category

import app.editcategory.EditCustomCategoryViewModel
import base.BaseViewModel
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import model.CustomCategory

/**
 * The mix as the edit screen shows it: the stored mix with the categories now selected there
 * (headers and mixes are never part of a mix). Null until the screen's state is loaded.
 */
fun EditCustomCategoryViewModel.editedCategory(): CustomCategory? {
    val state = uiState.value ?: return null
    val included = state.categoryAccess.categories
        .filter { it.isCategorySelected() && it !is DisplayCategory.CategoryHeader && it !is DisplayCategory.CustomDisplayCategory }
        .map { it.copy() }
    return state.category.copy(categories = included)
}

/**
 * Stores [category]; when it is the selected category, it is selected again so that the shown
 * motivations follow its new categories.
 */
suspend fun BaseViewModel.storeCustomCategory(category: CustomCategory) {
    useCase.customCategories.update(category)
    val displayCategory = category.toDisplayCategory()
    if (preferences.getSelectedCategory()?.isCategorySelected(displayCategory) == true) {
        useCase.selectCategory(displayCategory)
    }
}

/**
 * Deletes the mix with [categoryId]; when it was the selected category, General is selected in
 * its place.
 */
suspend fun BaseViewModel.deleteCustomCategory(categoryId: Int) {
    useCase.customCategories.delete(categoryId)
    val selected = preferences.getSelectedCategory()
    if (selected is DisplayCategory.CustomDisplayCategory && selected.id == categoryId) {
        useCase.selectCategory(DisplayCategory.DefaultDisplayCategory.createGeneralCategory())
    }
}
