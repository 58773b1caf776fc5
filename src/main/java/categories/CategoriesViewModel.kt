package categories

import base.BaseViewModel

class CategoriesViewModel : BaseViewModel()
