/*
 * Holds an icon, a label and one extra view for two row layouts. Variant 0, from the first
 * constructor, has a ConstraintLayout root and an edit text in dividerView; variant 1 has a
 * RelativeLayout root and a plain View there.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  public final ViewGroup container;
  public final AppCompatImageView iconView;
  public final AppCompatTextView labelView;
  public final int variant;
  public final View dividerView;

  public ImageRowBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText) {
    this.variant = 0;
    this.container = constraintLayout;
    this.iconView = appCompatImageView;
    this.labelView = appCompatTextView;
    this.dividerView = appCompatEditText;
  }

  public ImageRowBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View view) {
    this.variant = 1;
    this.container = relativeLayout;
    this.iconView = appCompatImageView;
    this.labelView = appCompatTextView;
    this.dividerView = view;
  }

  /**
   * The variant set by the constructor picks the cast, so each binding returns its root as the
   * layout type it was built with.
   */
  @Override
  public final View getRoot() {
    switch (this.variant) {
      case 0:
        return (ConstraintLayout) this.container;
      default:
        return (RelativeLayout) this.container;
    }
  }
}
