package app.menu

import base.BaseViewModel

class MenuViewModel : BaseViewModel()
