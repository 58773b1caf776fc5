/*
 * Holds typed references to the options layout shared by the theme and language screens. inflate
 * creates the tree unattached, adds it to the parent only on request, then looks up the close
 * button, the title and the options container in that order. It returns a binding when all three
 * are found and otherwise throws naming the first missing ID.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_options (the app theme and language screens): the close button, the title
 * and the rows of the options.
 */
public final class FragmentOptionsBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView tvOptionsTitle;
    /**
     * The container OptionRows fills with one row per option; the layout itself brings no rows.
     */
    public final LinearLayout layOptions;

    public FragmentOptionsBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatTextView tvOptionsTitle, LinearLayout layOptions) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.tvOptionsTitle = tvOptionsTitle;
        this.layOptions = layOptions;
    }

    /**
     * Inflates fragment_options; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which the LinearLayout cast needs.
        // When attachToParent is true, addView attaches it afterwards.
        View view = inflater.inflate(R.layout.fragment_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Tracks the ID under check so the failure message names the right view.
        int id;
        // A failed lookup breaks out here, skipping the return; for example, a missing
        // tvOptionsTitle stops before layOptions is checked.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvOptionsTitle;
            AppCompatTextView tvOptionsTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvOptionsTitle == null) {
                break missingId;
            }
            id = R.id.layOptions;
            LinearLayout layOptions = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (layOptions == null) {
                break missingId;
            }
            return new FragmentOptionsBinding((LinearLayout) view, btnClose, tvOptionsTitle, layOptions);
        }
        // Reached only after a break; getResourceName gives the ID's readable name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
