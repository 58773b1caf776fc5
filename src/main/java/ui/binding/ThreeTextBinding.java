/*
 * Holds a ConstraintLayout root with title, subtitle and value text views. The caller passes a
 * variant, but getRoot and getConstraintRoot return rootLayout for every value, so variant never
 * changes which view is returned.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView valueText;
  public final int variant;
  public final ConstraintLayout rootLayout;

  /**
   * Text views are taken in the order title, subtitle, value; swapping arguments swaps which label
   * each field writes.
   */
  public ThreeTextBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, int i) {
    this.variant = i;
    this.rootLayout = constraintLayout;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.valueText = appCompatTextView3;
  }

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
