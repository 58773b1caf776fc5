package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_app_theme: the close button and the rows of the theme modes.
 */
public final class FragmentAppThemeBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final LinearLayout layOptions;

    public FragmentAppThemeBinding(LinearLayout rootLayout, AppCompatImageView btnClose, LinearLayout layOptions) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.layOptions = layOptions;
    }

    /**
     * Inflates fragment_app_theme; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentAppThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_app_theme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.layOptions;
            LinearLayout layOptions = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (layOptions == null) {
                break missingId;
            }
            return new FragmentAppThemeBinding((LinearLayout) view, btnClose, layOptions);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
