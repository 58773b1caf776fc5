package app.categories

/** The own mixes screen's view model is the one the module registers. */
typealias CustomCategoryViewModel = CategoryListViewModel
