/*
 * Holds a ConstraintLayout root and one text label supplied by the caller; getRoot returns the
 * root, and text is written through labelText.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppCompatTextView labelText;

  public TextRowBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
    this.root = constraintLayout;
    this.labelText = appCompatTextView;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
