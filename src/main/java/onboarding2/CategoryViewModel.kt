package onboarding2

import base.BaseViewModel

class CategoryViewModel : BaseViewModel()
