package ui.dialog.addcategory

// Work of the coroutine launched by AddNewCategoryViewModel.addNewCategory; the returned value is not used
suspend fun AddNewCategoryCoroutine(viewModel: AddNewCategoryViewModel, it: String){
    // The name is forwarded unchanged. The dialog has already rejected blank names.
    viewModel.repository.addCategory(it)
}
