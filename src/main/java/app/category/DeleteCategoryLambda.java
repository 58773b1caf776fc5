/*
 * Click handler for deleting a category. It fetches the owning fragment's edit state, launches a
 * DeleteCategoryCoroutine for the captured index on the IO dispatcher in that state's scope, and
 * then closes the sheet straight away.
 */
package app.category;

import app.editcategory.EditCategoryFragment;

import android.view.View;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteCategoryLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final EditCategoryFragment owner;
    public final int categoryIndex;

    public DeleteCategoryLambda(EditCategoryFragment owner, int categoryIndex) {
        super(1);
        this.owner = owner;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public Unit invoke(View view) {
        var editState = EditCategoryFragment.getEditState(owner);
        int index = categoryIndex;
        // A missing edit state throws here, before the coroutine launches or the sheet is
        // dismissed.
        Objects.requireNonNull(editState);

        BuildersKt.launch(editState, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteCategoryCoroutine(editState, index, null));

        owner.dismissSheet(false, false);
        return Unit.INSTANCE;
    }
}
