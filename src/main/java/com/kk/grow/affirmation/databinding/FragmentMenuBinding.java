/*
 * View binding for the menu layout. Unlike the inflate-based bindings, bind takes a view that is
 * already inflated and does no inflating or attaching of its own. It looks up each of the thirteen
 * required children by id through ViewBindingUtils.findChildViewById, in alphabetical order of id.
 * The first null result breaks out of the labelled block, and id still holds that view's id for
 * the exception. When all are found, the view is cast to ScrollView and stored as the root with
 * the children.
 */
package com.kk.grow.affirmation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_menu: a ScrollView root with one button per menu entry.
 */
public final class FragmentMenuBinding implements ViewBinding {

    /**
     * The root is a ScrollView, so getRoot and the cast in bind both use that type.
     */
    public final ScrollView rootLayout;
    public final AppCompatTextView btnAboutApp;
    public final AppCompatTextView btnChangeAppLanguage;
    public final AppCompatTextView btnChangeAppTheme;
    public final AppCompatTextView btnChangeNotifications;
    public final AppCompatImageView btnClose;
    /**
     * Declared as a plain View, so its lookup needs no cast.
     */
    public final View btnGoBG;
    public final FrameLayout btnGoPremium;
    public final AppCompatTextView btnLeaveReview;
    public final AppCompatTextView btnManageSubscription;
    public final AppCompatTextView btnOpenFavorites;
    public final AppCompatTextView btnOpenMyMotivations;
    public final AppCompatTextView btnPersonalInformation;
    public final AppCompatTextView tvGoPremium;

    /**
     * Stores the fourteen views as given without checking them. bind is the path that checks each
     * child for null first.
     */
    public FragmentMenuBinding(ScrollView rootLayout, AppCompatTextView btnAboutApp, AppCompatTextView btnChangeAppLanguage, AppCompatTextView btnChangeAppTheme, AppCompatTextView btnChangeNotifications, AppCompatImageView btnClose, View btnGoBG, FrameLayout btnGoPremium, AppCompatTextView btnLeaveReview, AppCompatTextView btnManageSubscription, AppCompatTextView btnOpenFavorites, AppCompatTextView btnOpenMyMotivations, AppCompatTextView btnPersonalInformation, AppCompatTextView tvGoPremium) {
        this.rootLayout = rootLayout;
        this.btnAboutApp = btnAboutApp;
        this.btnChangeAppLanguage = btnChangeAppLanguage;
        this.btnChangeAppTheme = btnChangeAppTheme;
        this.btnChangeNotifications = btnChangeNotifications;
        this.btnClose = btnClose;
        this.btnGoBG = btnGoBG;
        this.btnGoPremium = btnGoPremium;
        this.btnLeaveReview = btnLeaveReview;
        this.btnManageSubscription = btnManageSubscription;
        this.btnOpenFavorites = btnOpenFavorites;
        this.btnOpenMyMotivations = btnOpenMyMotivations;
        this.btnPersonalInformation = btnPersonalInformation;
        this.tvGoPremium = tvGoPremium;
    }

    /**
     * Binds an inflated fragment_menu.
     * Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentMenuBinding bind(View view) {
        // Always holds the id of the lookup in progress, so after a break it names the missing
        // view.
        int id;
        // Any break skips the remaining lookups and the return, and ends at the throw below the
        // block.
        missingId: {
            // Lookups go in alphabetical order of id. If btnClose and tvGoPremium were both
            // missing, btnClose, the fifth lookup, would be the one named.
            id = R.id.btnAboutApp;
            AppCompatTextView btnAboutApp = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnAboutApp == null) {
                break missingId;
            }
            id = R.id.btnChangeAppLanguage;
            AppCompatTextView btnChangeAppLanguage = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnChangeAppLanguage == null) {
                break missingId;
            }
            id = R.id.btnChangeAppTheme;
            AppCompatTextView btnChangeAppTheme = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnChangeAppTheme == null) {
                break missingId;
            }
            id = R.id.btnChangeNotifications;
            AppCompatTextView btnChangeNotifications = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnChangeNotifications == null) {
                break missingId;
            }
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnGoBG;
            // No cast here, unlike the other twelve lookups, because the field is a plain View.
            View btnGoBG = ViewBindingUtils.findChildViewById(view, id);
            if (btnGoBG == null) {
                break missingId;
            }
            id = R.id.btnGoPremium;
            FrameLayout btnGoPremium = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnGoPremium == null) {
                break missingId;
            }
            id = R.id.btnLeaveReview;
            AppCompatTextView btnLeaveReview = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnLeaveReview == null) {
                break missingId;
            }
            id = R.id.btnManageSubscription;
            AppCompatTextView btnManageSubscription = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnManageSubscription == null) {
                break missingId;
            }
            id = R.id.btnOpenFavorites;
            AppCompatTextView btnOpenFavorites = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnOpenFavorites == null) {
                break missingId;
            }
            id = R.id.btnOpenMyMotivations;
            AppCompatTextView btnOpenMyMotivations = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnOpenMyMotivations == null) {
                break missingId;
            }
            id = R.id.btnPersonalInformation;
            AppCompatTextView btnPersonalInformation = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnPersonalInformation == null) {
                break missingId;
            }
            id = R.id.tvGoPremium;
            // tvGoPremium is the last lookup, so reaching the return needs all thirteen to be
            // found.
            AppCompatTextView tvGoPremium = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvGoPremium == null) {
                break missingId;
            }
            // The cast expects view to be the layout's ScrollView root; any other root type throws
            // ClassCastException.
            return new FragmentMenuBinding((ScrollView) view, btnAboutApp, btnChangeAppLanguage, btnChangeAppTheme, btnChangeNotifications, btnClose, btnGoBG, btnGoPremium, btnLeaveReview, btnManageSubscription, btnOpenFavorites, btnOpenMyMotivations, btnPersonalInformation, tvGoPremium);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, a missing btnGoBG is reported by name, not by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's getRoot return type to ScrollView.
     */
    @Override
    public final ScrollView getRoot() {
        return this.rootLayout;
    }
}
