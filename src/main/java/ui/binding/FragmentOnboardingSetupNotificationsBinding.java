/*
 * Inflates the fragment_onboarding_setup_notifications layout and keeps typed references to its
 * LinearLayout root and seven child views, including a Material Slider and a RecyclerView. inflate
 * checks each child by ID in field order and constructs the binding only when none is missing. A
 * missing child ends the checks with a NullPointerException naming its ID. Callers read the public
 * fields and take the root from getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_onboarding_setup_notifications: the reminder pages, the intensity slider and
 * the start and end times.
 */
public final class FragmentOnboardingSetupNotificationsBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView btnNextStep;
    public final AppCompatTextView btnSelectEndTime;
    public final AppCompatTextView btnSelectStartTime;
    /**
     * Material Components Slider; the view under this ID must be a Slider or a subclass, or the
     * cast in inflate throws ClassCastException.
     */
    public final Slider sliderIntensity;
    public final AppCompatTextView tvHeader;
    public final AppCompatTextView tvIntensityValue;
    /**
     * Declared as RecyclerView, and inflate casts to that type, so the layout must hold a
     * RecyclerView or subclass under vpNotifications.
     */
    public final RecyclerView vpNotifications;

    /**
     * Assigns without checks; five parameters share the AppCompatTextView type, so argument order
     * has to follow the field declarations.
     */
    public FragmentOnboardingSetupNotificationsBinding(LinearLayout rootLayout, AppCompatTextView btnNextStep, AppCompatTextView btnSelectEndTime, AppCompatTextView btnSelectStartTime, Slider sliderIntensity, AppCompatTextView tvHeader, AppCompatTextView tvIntensityValue, RecyclerView vpNotifications) {
        this.rootLayout = rootLayout;
        this.btnNextStep = btnNextStep;
        this.btnSelectEndTime = btnSelectEndTime;
        this.btnSelectStartTime = btnSelectStartTime;
        this.sliderIntensity = sliderIntensity;
        this.tvHeader = tvHeader;
        this.tvIntensityValue = tvIntensityValue;
        this.vpNotifications = vpNotifications;
    }

    /**
     * Inflates fragment_onboarding_setup_notifications; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentOnboardingSetupNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, a non-null parent is required for the
        // addView that follows.
        View view = inflater.inflate(R.layout.fragment_onboarding_setup_notifications, parent, false);
        if (attachToParent) {
            // The view joins the parent before any child is checked, and stays there if the checks
            // fail.
            parent.addView(view);
        }
        // Holds the current lookup's ID; a layout lacking both sliderIntensity and vpNotifications
        // reports only sliderIntensity, since the first break stops the sequence.
        int id;
        missingId: {
            id = R.id.btnNextStep;
            AppCompatTextView btnNextStep = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnNextStep == null) {
                break missingId;
            }
            id = R.id.btnSelectEndTime;
            AppCompatTextView btnSelectEndTime = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSelectEndTime == null) {
                break missingId;
            }
            id = R.id.btnSelectStartTime;
            AppCompatTextView btnSelectStartTime = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSelectStartTime == null) {
                break missingId;
            }
            id = R.id.sliderIntensity;
            Slider sliderIntensity = (Slider) ViewBindingUtils.findChildViewById(view, id);
            if (sliderIntensity == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            AppCompatTextView tvHeader = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.tvIntensityValue;
            AppCompatTextView tvIntensityValue = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvIntensityValue == null) {
                break missingId;
            }
            id = R.id.vpNotifications;
            RecyclerView vpNotifications = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (vpNotifications == null) {
                break missingId;
            }
            // All seven children were found; the root cast needs a LinearLayout at the top of the
            // layout.
            return new FragmentOnboardingSetupNotificationsBinding((LinearLayout) view, btnNextStep, btnSelectEndTime, btnSelectStartTime, sliderIntensity, tvHeader, tvIntensityValue, vpNotifications);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
