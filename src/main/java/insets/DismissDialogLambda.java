/*
 * Callback taking a View and dismissing the owner's dialog when one is set; the View argument
 * itself is ignored.
 */
package insets;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KeyboardDialogHost owner;

    public DismissDialogLambda(KeyboardDialogHost varOwner) {
        super(1);
        this.owner = varOwner;
    }

    @Override
    public Unit invoke(View v) {
        Dialog dialog = this.owner.dialog;
        // The dialog is read at call time, so a null dialog is simply skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
