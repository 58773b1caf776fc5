package app.category

import app.editcategory.EditCustomCategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block SaveCategoryLambda launches: stores the categories selected on the edit screen in the
 * mix [categoryId]. It runs to the end even when the screen closes meanwhile. [completion] is
 * unused: launch passes the coroutine's own continuation.
 */
class SaveCategoryCoroutine(
    private val viewModel: EditCustomCategoryViewModel,
    private val categoryId: Int,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            val category = viewModel.editedCategory()
            if (category != null && category.id == categoryId) {
                withContext(NonCancellable) { viewModel.storeCustomCategory(category) }
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}
