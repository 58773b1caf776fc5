/*
 * View binding for the about-app layout. It holds typed references to the LinearLayout root and
 * its three required children. inflate inflates the layout, attaches it if asked, then looks up
 * each child by id in alphabetical order. At the first null result it leaves the labelled block,
 * so the id that failed reaches the exception. getRoot returns the root stored by the constructor.
 */
package com.kk.grow.affirmation.databinding;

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
 * Binding for fragment_about_app: the close button, the privacy policy link and the version.
 */
public final class FragmentAboutAppBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView tvAppVersion;
    public final AppCompatTextView tvPrivacy;

    /**
     * Stores the views as given without checking them; inflate is the path that checks each one
     * before calling this.
     */
    public FragmentAboutAppBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatTextView tvAppVersion, AppCompatTextView tvPrivacy) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.tvAppVersion = tvAppVersion;
        this.tvPrivacy = tvPrivacy;
    }

    /**
     * Inflates fragment_about_app; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards means the returned
        // view is the layout's own root, which the constructor call then casts to LinearLayout.
        View view = inflater.inflate(R.layout.fragment_about_app, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each break missingId skips the return and falls through to the throw below the block.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvAppVersion;
            AppCompatTextView tvAppVersion = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvAppVersion == null) {
                break missingId;
            }
            id = R.id.tvPrivacy;
            AppCompatTextView tvPrivacy = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            // Reached only when all three lookups found a view. The cast expects the layout root
            // to be a LinearLayout.
            return new FragmentAboutAppBinding((LinearLayout) view, btnClose, tvAppVersion, tvPrivacy);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, a missing tvPrivacy is reported by name, not by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's getRoot return type to LinearLayout.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
