package insets;

import android.app.Dialog;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.view.ViewHelper;

/**
 * Base of the dialogs with a text field. The dialog window's root is padded by the system bars
 * and, while the keyboard shows, by the keyboard's height (InsetsAnimationCallback on API 30 and
 * up, adjust-resize below). A view given to {@link #setCloseButton} dismisses the dialog.
 */
public abstract class KeyboardDialogHost extends DialogFragment {
    /**
     * The shown dialog; null before onCreateDialog.
     */
    public Dialog dialog;
    public int topPadding;
    public int bottomPadding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        View decorView = dialog.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                topPadding = bars.top;
                bottomPadding = Math.max(bars.bottom, insets.getInsets(WindowInsets.Type.ime()).bottom);
                v.setPadding(v.getPaddingLeft(), topPadding, v.getPaddingRight(), bottomPadding);
                return insets;
            });
            decorView.setWindowInsetsAnimationCallback(new InsetsAnimationCallback(this, decorView));
        } else {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    protected final void setCloseButton(View closeButton) {
        ViewHelper.setDebouncedClickListener(closeButton, new DismissDialogLambda(this));
    }
}
