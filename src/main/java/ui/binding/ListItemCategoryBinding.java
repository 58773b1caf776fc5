/*
 * Inflates the category list row and binds its views; inflate is the only builder that checks the
 * layout. Lookups run in a fixed order: the barrier, the settings button, the card, the image, the
 * selected mark, three text views, the lock image and the background. The first one missing ends
 * the walk with a NullPointerException naming its id. The barrier and the card are checked for
 * presence but not stored.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

public final class ListItemCategoryBinding implements ViewBinding {
  public final RelativeLayout rootLayout;
  public final RelativeLayout settingsButton;
  public final AppCompatImageView categoryImage;
  /**
   * When built by inflate, this is the same object as rootLayout.
   */
  public final RelativeLayout contentLayout;
  public final AppCompatImageView selectedIcon;
  public final AppCompatTextView descriptionText;
  public final AppCompatTextView idText;
  public final AppCompatTextView nameText;
  /**
   * Image view, found under the tvLock id.
   */
  public final AppCompatImageView lockIcon;
  public final View backgroundView;

  public ListItemCategoryBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout3, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView3, View view) {
    this.rootLayout = relativeLayout;
    this.settingsButton = relativeLayout2;
    this.categoryImage = appCompatImageView;
    this.contentLayout = relativeLayout3;
    this.selectedIcon = appCompatImageView2;
    this.descriptionText = appCompatTextView;
    this.idText = appCompatTextView2;
    this.nameText = appCompatTextView3;
    this.lockIcon = appCompatImageView3;
    this.backgroundView = view;
  }

  /**
   * Inflates detached, so the returned view is the row root and the parent only supplies layout
   * params.
   */
  public static ListItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
    View inflate = inflater.inflate(R.layout.list_item_category, viewGroup, false);
    // Each step assigns id before its lookup, so the final throw can name the view that failed.
    int id = R.id.barrier;
    if (((Barrier) ViewBindingUtils.findChildViewById(inflate, id)) != null) {
      id = R.id.btnSettings;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(inflate, id);
      if (relativeLayout != null) {
        // The card lookup does not assign id first, so the else branch sets it. Without that, a
        // missing card would be reported as btnSettings.
        if (((MaterialCardView) ViewBindingUtils.findChildViewById(inflate, R.id.cardView)) != null) {
          id = R.id.ivCategoryImage;
          AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(inflate, id);
          if (appCompatImageView != null) {
            // The root is cast once and passed twice below, as rootLayout and as contentLayout.
            RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
            id = R.id.selectedView;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(inflate, id);
            if (appCompatImageView2 != null) {
              id = R.id.tvCategoryDescription;
              AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, id);
              if (appCompatTextView != null) {
                id = R.id.tvCategoryId;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, id);
                if (appCompatTextView2 != null) {
                  id = R.id.tvCategoryName;
                  AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, id);
                  if (appCompatTextView3 != null) {
                    id = R.id.tvLock;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindingUtils.findChildViewById(inflate, id);
                    if (appCompatImageView3 != null) {
                      id = R.id.vBackground;
                      View backgroundView = ViewBindingUtils.findChildViewById(inflate, id);
                      if (backgroundView != null) {
                        // Argument order follows the constructor: root, settings button, category
                        // image, content (the root again), selected mark, description, id text,
                        // name, lock image, background.
                        return new ListItemCategoryBinding(relativeLayout2, relativeLayout, appCompatImageView, relativeLayout2, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView3, backgroundView);
                      }
                    }
                  }
                }
              }
            }
          }
        } else {
          id = R.id.cardView;
        }
      }
    }
    // Example: if every view up to tvLock is found but tvLock is missing, id was set to tvLock
    // just before that lookup, so the message names tvLock.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return this.rootLayout;
  }
}
