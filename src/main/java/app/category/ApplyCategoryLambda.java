/*
 * Click handler for applying a category. It reads the owning fragment's edit state and starts an
 * ApplyCategoryCoroutine with the captured index and animate flag, on the IO dispatcher, in that
 * state's coroutine scope. It then closes the sheet without waiting for the work to finish.
 */
package app.category;

import app.editcategory.EditCategoryFragment;

import android.view.View;

import base.ApplyCategoryCoroutine;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ApplyCategoryLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final EditCategoryFragment owner;
    public final int categoryIndex;
    public final boolean animate;

    public ApplyCategoryLambda(EditCategoryFragment owner, int categoryIndex, boolean animate) {
        super(1);
        this.owner = owner;
        this.categoryIndex = categoryIndex;
        this.animate = animate;
    }

    @Override
    public Unit invoke(View view) {
        var editState = EditCategoryFragment.getEditState(owner);
        int index = categoryIndex;
        boolean animateChange = animate;
        // Throws NullPointerException when the fragment has no edit state, so nothing is launched
        // and the sheet stays open.
        Objects.requireNonNull(editState);

        BuildersKt.launch(editState, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplyCategoryCoroutine(editState, index, animateChange, null));

        owner.dismissSheet(false, false);
        return Unit.INSTANCE;
    }
}
