/*
 * Click handler for saving a category. It launches a SaveCategoryCoroutine for the captured index
 * on the IO dispatcher in the edit state's scope and closes the sheet. It then calls clear on the
 * fragment's navigation holder with the tag "EditCategoryFragment".
 */
package app.category;

import app.editcategory.EditCategoryFragment;

import android.view.View;

import com.kk.grow.affirmation.ui.motivations.MotivationsActivity;

import navigation.WeakNavigationHolder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SaveCategoryLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final EditCategoryFragment owner;
    public final int categoryIndex;

    public SaveCategoryLambda(EditCategoryFragment owner, int categoryIndex) {
        super(1);
        this.owner = owner;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public Unit invoke(View view) {
        var editState = EditCategoryFragment.getEditState(owner);
        int index = categoryIndex;
        // Throws before anything is launched if the fragment has no edit state.
        Objects.requireNonNull(editState);

        BuildersKt.launch(editState, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveCategoryCoroutine(editState, index, null));

        owner.dismissSheet(false, false);
        WeakNavigationHolder<MotivationsActivity> navigationHolder = owner.navigationHolder;
        // The holder field may be null, in which case the clear step is skipped; the sheet is
        // already dismissed either way.
        if (navigationHolder != null) {
            navigationHolder.clear("EditCategoryFragment");
        }
        return Unit.INSTANCE;
    }
}
