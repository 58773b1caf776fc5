/*
 * Holds the views of three different row layouts in one binding type. Each constructor records
 * which layout it came from in variant (0, 1 or 2) and stores its views in shared, loosely typed
 * fields. A field's real type therefore depends on the constructor: cardView is a text view in
 * variant 0, a ConstraintLayout in variant 1 and a MaterialCardView in variant 2. getRoot uses
 * variant to pick the cast of container.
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

import com.google.android.material.card.MaterialCardView;

public final class CardRowBinding implements ViewBinding {
  public final ViewGroup container;
  public final View cardView;
  public final View iconView;
  public final View footerView;
  public final AppCompatTextView titleText;
  public final int variant;

  /**
   * Variant 0: the edit text goes into footerView and the second text view into cardView.
   */
  public CardRowBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView2) {
    this.variant = 0;
    this.container = constraintLayout;
    this.iconView = appCompatImageView;
    this.titleText = appCompatTextView;
    this.footerView = appCompatEditText;
    this.cardView = appCompatTextView2;
  }

  public CardRowBinding(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2, View view2, AppCompatTextView appCompatTextView) {
    this.variant = 1;
    this.container = constraintLayout;
    this.iconView = view;
    this.cardView = constraintLayout2;
    this.footerView = view2;
    this.titleText = appCompatTextView;
  }

  public CardRowBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, View view) {
    this.variant = 2;
    this.container = relativeLayout;
    this.cardView = materialCardView;
    this.iconView = appCompatImageView;
    this.titleText = appCompatTextView;
    this.footerView = view;
  }

  /**
   * Casts container to ConstraintLayout whatever the variant, so it holds only for variants 0 and
   * 1. In variant 2 the container is a RelativeLayout and the cast throws ClassCastException.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (this.variant) {
      case 0:
        return (ConstraintLayout) this.container;
      default:
        return (ConstraintLayout) this.container;
    }
  }

  @Override
  public final View getRoot() {
    switch (this.variant) {
      case 0:
        return getConstraintRoot();
      case 1:
        return getConstraintRoot();
      default:
        return (RelativeLayout) this.container;
    }
  }
}
