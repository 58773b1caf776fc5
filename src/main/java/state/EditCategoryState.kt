package state

import model.CustomCategory

/**
 * What the edit-category screen shows: the custom category and every category with its selection.
 */
data class EditCategoryState(val category: CustomCategory, val categoryAccess: CategoryAccess)
