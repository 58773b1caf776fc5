package com.kk.grow.affirmation.motivations.categories

/**
 * The categories list as the categories screen shows it.
 */
data class CategoriesDataEvent(val categories: List<DisplayCategory>)
