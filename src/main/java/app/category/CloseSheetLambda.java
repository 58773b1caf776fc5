/*
 * Closes the owning fragment's sheet when invoked, with both dismissSheet flags false; the clicked
 * view is not read and Unit is returned for the one-argument Kotlin function interface.
 */
package app.category;

import app.editcategory.EditCategoryFragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseSheetLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final EditCategoryFragment owner;

    public CloseSheetLambda(EditCategoryFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View view) {
        owner.dismissSheet(false, false);
        return Unit.INSTANCE;
    }
}
