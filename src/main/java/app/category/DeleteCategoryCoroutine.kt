package app.category

import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block DeleteCategoryLambda launches: deletes the mix [categoryId]. It
 * runs to the end even when the screen closes meanwhile. [completion] is unused: launch passes the
 * coroutine's own continuation.
 */
class DeleteCategoryCoroutine(
    private val viewModel: BaseViewModel,
    private val categoryId: Int,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            withContext(NonCancellable) { viewModel.deleteCustomCategory(categoryId) }
        }.startCoroutineUninterceptedOrReturn(completion)
}
