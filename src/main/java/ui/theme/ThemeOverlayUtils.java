/*
 * Wraps a context in the materialThemeOverlay resolved from a view's attributes and default style.
 * It then reapplies the view's own android:theme or app:theme on top, so an explicit theme wins
 * over the overlay. The base context is returned unchanged when no overlay is set or when it
 * already wraps that overlay.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.kk.grow.affirmation.R;

public final class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context base, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = base.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = a.getResourceId(0, 0);
        a.recycle();

        // Re-wrapping a context that already carries this overlay would apply the overlay twice.
        boolean sameOverlay = base instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) base).getThemeResId() == themeOverlay;
        if (themeOverlay == 0 || sameOverlay) {
            return base;
        }

        ContextThemeWrapper wrapper = new ContextThemeWrapper(base, themeOverlay);
        TypedArray ta = base.obtainStyledAttributes(attrs, themeAttrs);
        int theme = ta.getResourceId(0, 0);
        int appTheme = ta.getResourceId(1, 0);
        ta.recycle();
        // android:theme takes precedence; the app theme attribute is used only when the first is
        // unset.
        if (theme == 0) {
            theme = appTheme;
        }
        if (theme != 0) {
            wrapper.getTheme().applyStyle(theme, true);
        }
        return wrapper;
    }
}
