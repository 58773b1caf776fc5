package app.categories

import androidx.lifecycle.LiveData
import base.BaseViewModel
import model.CustomCategory
import ui.dialog.addcategory.CustomCategoryRepository

/**
 * The own mixes screen (CustomCategoryFragment): the stored mixes, and the id of each mix added
 * while it is open.
 */
class CategoryListViewModel : BaseViewModel() {

    val categories: LiveData<List<CustomCategory>> = useCase.customCategories.getAll()

    val addedCategoryId: LiveData<Int?> = CustomCategoryRepository.addedCategoryId
}
