package ui.dialog.addcategory

import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * The new-mix dialog (AddNewCategoryDialog): stores a new, empty mix under the given name.
 */
class AddCategoryDialogViewModel : BaseViewModel() {

    val repository = CustomCategoryRepository(useCase.customCategories, get())

    fun addNewCategory(name: String) {
        launch(Dispatchers.IO) {
            AddNewCategoryCoroutine(this@AddCategoryDialogViewModel, name)
        }
    }
}
