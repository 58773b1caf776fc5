package ui.dialog.addcategory

import base.BaseViewModel

class AddCategoryDialogViewModel : BaseViewModel()
