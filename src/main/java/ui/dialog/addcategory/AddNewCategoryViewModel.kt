package ui.dialog.addcategory

/** The new-mix dialog's view model is the one the module registers. */
typealias AddNewCategoryViewModel = AddCategoryDialogViewModel
