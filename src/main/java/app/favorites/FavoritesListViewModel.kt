package app.favorites

import base.BaseViewModel

class FavoritesListViewModel : BaseViewModel()
