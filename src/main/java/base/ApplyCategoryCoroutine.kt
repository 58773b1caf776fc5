package base

import app.category.editedCategory
import app.category.storeCustomCategory
import app.editcategory.EditCustomCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block ApplyCategoryLambda launches: stores the categories selected on the edit screen in the
 * mix [categoryId] and, when [select], makes the mix the selected category. It runs to the end
 * even when the screen closes meanwhile. [completion] is unused: launch passes the coroutine's own
 * continuation.
 */
class ApplyCategoryCoroutine(
    private val viewModel: EditCustomCategoryViewModel,
    private val categoryId: Int,
    private val select: Boolean,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            val category = viewModel.editedCategory()
            if (category != null && category.id == categoryId) {
                withContext(NonCancellable) {
                    if (select) {
                        viewModel.useCase.customCategories.update(category)
                        viewModel.useCase.selectCategory(category.toDisplayCategory())
                    } else {
                        viewModel.storeCustomCategory(category)
                    }
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
