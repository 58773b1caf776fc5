/*
 * Holds a theme row in one of two shapes under one type. The first constructor sets variant 0 with
 * a ConstraintLayout root. The second takes a RelativeLayout root and a caller-given variant, and
 * inflate uses it with variant 2 for the theme language row. getRoot casts to ConstraintLayout
 * only for variant 0 and to RelativeLayout otherwise.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

public final class ListItemThemeBinding implements ViewBinding {
  public final ViewGroup container;
  public final AppCompatImageView iconView;
  public final AppCompatTextView labelText;
  public final int variant;
  public final View panelView;

  public ListItemThemeBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText) {
    this.variant = 0;
    this.container = constraintLayout;
    this.iconView = appCompatImageView;
    this.labelText = appCompatTextView;
    this.panelView = appCompatEditText;
  }

  /**
   * Passing 0 here with a RelativeLayout would make getRoot's ConstraintLayout cast throw; inflate
   * passes 2.
   */
  public ListItemThemeBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView, int i) {
    this.variant = i;
    this.container = relativeLayout;
    this.iconView = appCompatImageView;
    this.panelView = relativeLayout2;
    this.labelText = appCompatTextView;
  }

  /**
   * Looks up btnAddToMix, cardView and tvHeader in that order. Each miss sets i to the id just
   * tried, so the exception names the first view that is absent. The card is checked as a
   * FrameLayout but not stored.
   */
  public static ListItemThemeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
    View inflate = inflater.inflate(R.layout.list_item_theme_language, viewGroup, false);
    int i;
    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(inflate, R.id.btnAddToMix);
    if (appCompatImageView != null) {
      if (((FrameLayout) ViewBindingUtils.findChildViewById(inflate, R.id.cardView)) != null) {
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvHeader);
        if (appCompatTextView != null) {
          // The root RelativeLayout fills both container and panelView.
          return new ListItemThemeBinding(relativeLayout, appCompatImageView, relativeLayout, appCompatTextView, 2);
        }
        i = R.id.tvHeader;
      } else {
        i = R.id.cardView;
      }
    } else {
      i = R.id.btnAddToMix;
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  /**
   * Casts container whatever the variant; both branches return the same value.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (this.variant) {
      case 1:
        return (RelativeLayout) this.container;
      default:
        return (RelativeLayout) this.container;
    }
  }

  @Override
  public final View getRoot() {
    switch (this.variant) {
      case 0:
        return (ConstraintLayout) this.container;
      case 1:
        return getRelativeRoot();
      default:
        return getRelativeRoot();
    }
  }
}
