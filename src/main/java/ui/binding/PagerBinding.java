/*
 * Pairs a FrameLayout root with the ViewPager2 it holds; getRoot returns the frame, and callers
 * reach the pager through viewPager.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 viewPager;

    public PagerBinding(FrameLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
