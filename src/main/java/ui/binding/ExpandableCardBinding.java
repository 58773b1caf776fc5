/*
 * Holds the views of two card layouts under one type and chooses the root cast by variant. Variant
 * 0 has a ConstraintLayout root with an image view and five text views. Variant 1 has a
 * RelativeLayout root with a MaterialCardView, an inner RelativeLayout panel, three text views and
 * a divider view.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ExpandableCardBinding implements ViewBinding {
  public final ViewGroup container;
  public final View cardView;
  public final View panelView;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView valueText;
  public final int variant;
  public final View dividerView;

  /**
   * Variant 0: the image view goes into cardView, and the fourth and fifth text views fill
   * panelView and dividerView.
   */
  public ExpandableCardBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
    this.variant = 0;
    this.container = constraintLayout;
    this.cardView = appCompatImageView;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.valueText = appCompatTextView3;
    this.panelView = appCompatTextView4;
    this.dividerView = appCompatTextView5;
  }

  /**
   * Variant 1: the inner RelativeLayout is stored as panelView.
   */
  public ExpandableCardBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view) {
    this.variant = 1;
    this.container = relativeLayout;
    this.cardView = materialCardView;
    this.panelView = relativeLayout2;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.valueText = appCompatTextView3;
    this.dividerView = view;
  }

  /**
   * Any variant other than 0 is cast to RelativeLayout, matching the second constructor.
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
