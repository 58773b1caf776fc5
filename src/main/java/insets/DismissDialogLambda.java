package insets;

import ab.p_2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogLambda extends mb.l_2 implements lb.l_2<View, p_2> {
    public final KeyboardDialogHost owner;

    public DismissDialogLambda(KeyboardDialogHost varOwner) {
        super(1);
        this.owner = varOwner;
    }

    /**
     * The clicked view is ignored. When the owner has no dialog, the click does nothing.
     */
    @Override
    public p_2 v(View v) {
        Dialog dialog = this.owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return p_2.a;
    }
}
