package app.categories

import base.BaseViewModel

class CategoryListViewModel : BaseViewModel()
