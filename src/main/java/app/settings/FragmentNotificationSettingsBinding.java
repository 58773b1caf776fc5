/*
 * Holds typed references to the notification-settings layout: close, save, the two time buttons,
 * the intensity slider and its description text. inflate creates the tree unattached and adds it
 * to the parent only when asked. It then checks the six children in a fixed order and returns a
 * binding with all of them, or throws for the first one absent.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_notification_settings: the intensity slider, the start and end times and Save.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnSave;
    public final AppCompatTextView btnSelectEndTime;
    public final AppCompatTextView btnSelectStartTime;
    /**
     * The Material slider whose float value NotificationSettingsFragment reads as the intensity
     * level.
     */
    public final Slider sliderIntensity;
    public final AppCompatTextView tvIntensityValue;

    public FragmentNotificationSettingsBinding(LinearLayout rootLayout, AppCompatImageView btnClose, AppCompatTextView btnSave, AppCompatTextView btnSelectEndTime, AppCompatTextView btnSelectStartTime, Slider sliderIntensity, AppCompatTextView tvIntensityValue) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.btnSelectEndTime = btnSelectEndTime;
        this.btnSelectStartTime = btnSelectStartTime;
        this.sliderIntensity = sliderIntensity;
        this.tvIntensityValue = tvIntensityValue;
    }

    /**
     * Inflates fragment_notification_settings; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentNotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which must be a LinearLayout
        // for the cast at the end. Adding to the parent is done separately, only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Set before each lookup, so the throw can name whichever ID failed.
        int id;
        // Lookups run in the order close, save, end time, start time, slider, value text, and the
        // first null ends the block. If both btnSave and sliderIntensity were missing, the message
        // would name only btnSave.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnSave;
            AppCompatTextView btnSave = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSave == null) {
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
            id = R.id.tvIntensityValue;
            AppCompatTextView tvIntensityValue = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvIntensityValue == null) {
                break missingId;
            }
            // Reached only when all six lookups found a view of the right type; a view of another
            // type would fail the cast with ClassCastException instead.
            return new FragmentNotificationSettingsBinding((LinearLayout) view, btnClose, btnSave, btnSelectEndTime, btnSelectStartTime, sliderIntensity, tvIntensityValue);
        }
        // Only a break leads here; the resource name makes the failing view readable in the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }
}
