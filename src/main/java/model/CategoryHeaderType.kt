package model

/**
 * Kind of section header in the categories list.
 */
enum class CategoryHeaderType {
    DefaultCategories,
    CustomCategories
}
