/*
 * Holds typed references to the views of the manage-subscription layout so its fragment can reach
 * them directly. inflate builds the view tree unattached and adds it to the parent only on
 * request. It then looks up each required child in turn and either wraps them all, with the root
 * cast to LinearLayout, or throws naming the first ID it could not find.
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
 * Binding for fragment_manage_subscription: the subscription state and the link to the store.
 */
public final class FragmentManageSubscriptionBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnOpenStore;
    public final AppCompatTextView tvSubscriptionState;

    public FragmentManageSubscriptionBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatTextView btnOpenStore, AppCompatTextView tvSubscriptionState) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnOpenStore = btnOpenStore;
        this.tvSubscriptionState = tvSubscriptionState;
    }

    /**
     * Inflates fragment_manage_subscription; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentManageSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root rather than the parent.
        // The root cast and the child lookups below both need that root, so attaching is done by
        // hand afterwards.
        View view = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the ID being checked, so after a break it names the view that is
        // missing.
        int id;
        // Labelled block: any break skips the constructor call below and falls through to the
        // throw.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnOpenStore;
            AppCompatTextView btnOpenStore = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnOpenStore == null) {
                break missingId;
            }
            id = R.id.tvSubscriptionState;
            AppCompatTextView tvSubscriptionState = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvSubscriptionState == null) {
                break missingId;
            }
            return new FragmentManageSubscriptionBinding((LinearLayout) view, btnClose, btnOpenStore, tvSubscriptionState);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
