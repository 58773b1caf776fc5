/*
 * Holds two row layouts, both rooted in a ConstraintLayout, under one type; the constructor used
 * sets variant to 0 or 1. Fields are loosely typed because their contents differ: dividerView is
 * an image view in variant 0 and a plain View in variant 1, and editorView is an edit text in
 * variant 0 and a LinearLayout in variant 1. Both getRoot and getConstraintRoot return rootLayout
 * for every variant.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditorRowBinding implements ViewBinding {
  public final View dividerView;
  public final AppCompatTextView titleView;
  public final int variant;
  public final ConstraintLayout rootLayout;
  public final View editorView;

  public EditorRowBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText) {
    this.variant = 0;
    this.rootLayout = constraintLayout;
    this.dividerView = appCompatImageView;
    this.titleView = appCompatTextView;
    this.editorView = appCompatEditText;
  }

  public EditorRowBinding(ConstraintLayout constraintLayout, View view, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
    this.variant = 1;
    this.rootLayout = constraintLayout;
    this.dividerView = view;
    this.titleView = appCompatTextView;
    this.editorView = linearLayout;
  }

  /**
   * Both branches return the same field, so the result never depends on variant.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (this.variant) {
      case 0:
        return this.rootLayout;
      default:
        return this.rootLayout;
    }
  }

  @Override
  public final View getRoot() {
    switch (this.variant) {
      case 0:
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }
}
