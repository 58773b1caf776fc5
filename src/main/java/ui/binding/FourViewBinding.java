/*
 * Holds a root group and three child views, with variant chosen by the caller. getRoot casts root
 * to RelativeLayout for variant 0 and to LinearLayout for any other value. The variant must
 * therefore match the real root type, or the cast throws ClassCastException.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FourViewBinding implements ViewBinding {
  public final int variant;
  public final View firstView;
  public final ViewGroup root;
  public final View secondView;
  public final View thirdView;

  public FourViewBinding(ViewGroup viewGroup, View view, View view2, View view3, int i) {
    this.variant = i;
    this.root = viewGroup;
    this.firstView = view;
    this.secondView = view2;
    this.thirdView = view3;
  }

  @Override
  public final View getRoot() {
    switch (this.variant) {
      case 0:
        return (RelativeLayout) this.root;
      default:
        return (LinearLayout) this.root;
    }
  }
}
