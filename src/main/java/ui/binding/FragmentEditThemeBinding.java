/*
 * Holds typed references to the root and the twenty-nine views of the edit-theme layout that code
 * reaches by id. inflate inflates the layout, optionally attaches it, looks up each id in a fixed
 * order, and hands every view to the constructor, which stores them without checks. The first
 * lookup that comes back null stops the chain, and the method throws instead of returning a
 * partial binding. getRoot hands back the FrameLayout the layout inflated to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.kk.grow.affirmation.R;

import util.ViewBindingUtils;

/**
 * Binding for fragment_edit_theme: the preview over its background, the background options and
 * the font options.
 */
public final class FragmentEditThemeBinding implements ViewBinding {

    /**
     * The inflated layout's root is the only field not found by id; getRoot returns it.
     */
    public final FrameLayout rootLayout;
    /**
     * Every field is public and final and is set once by the constructor. Callers read views
     * straight from the fields, and the binding never swaps one out.
     */
    public final AppCompatImageView bgView;
    /**
     * These four fields share the FrameLayout type. Each is matched to its view only by its
     * position in the constructor call at the end of inflate.
     */
    public final FrameLayout btnBackgroundAbstract;
    public final FrameLayout btnBackgroundFluid;
    public final FrameLayout btnBackgroundMono;
    public final FrameLayout btnBackgroundNature;
    /**
     * Unlike the FrameLayout buttons above, this one and btnEditFont are LinearLayouts; the layout
     * must declare them with that type or the cast in inflate fails.
     */
    public final LinearLayout btnChangeBackground;
    public final AppCompatImageView btnClose;
    public final LinearLayout btnEditFont;
    public final FrameLayout btnFontColor;
    public final FrameLayout btnFontFamily;
    public final FrameLayout btnFontSize;
    public final AppCompatTextView btnSave;
    public final LinearLayout layBackgroundOptions;
    public final LinearLayout layFontOptions;
    public final FrameLayout layFontSize;
    /**
     * Declared as plain View, so any view class under these ids satisfies the binding and no cast
     * is needed.
     */
    public final View lineBackgroundOptionsSelected;
    public final View lineFontOptionsSelected;
    public final RecyclerView rvBackgrounds;
    public final RecyclerView rvFontColor;
    public final RecyclerView rvFontFamily;
    /**
     * This is a Material Components Slider; its range and step come from the layout or from the
     * code that uses the binding, since nothing here sets them.
     */
    public final Slider sliderIntensity;
    public final AppCompatTextView tvBackgroundAbstract;
    public final AppCompatTextView tvBackgroundFluid;
    public final AppCompatTextView tvBackgroundMono;
    public final AppCompatTextView tvBackgroundNature;
    public final AppCompatTextView tvFontColor;
    public final AppCompatTextView tvFontFamily;
    public final AppCompatTextView tvFontSize;
    public final AppCompatTextView tvMotivationText;

    /**
     * Parameters run in the same order as the fields. Many share a type: eight FrameLayouts
     * besides the root and nine AppCompatTextViews. A swapped argument therefore still compiles
     * and binds the wrong view to a field.
     */
    public FragmentEditThemeBinding(FrameLayout rootLayout, AppCompatImageView bgView, FrameLayout btnBackgroundAbstract, FrameLayout btnBackgroundFluid, FrameLayout btnBackgroundMono, FrameLayout btnBackgroundNature, LinearLayout btnChangeBackground, AppCompatImageView btnClose, LinearLayout btnEditFont, FrameLayout btnFontColor, FrameLayout btnFontFamily, FrameLayout btnFontSize, AppCompatTextView btnSave, LinearLayout layBackgroundOptions, LinearLayout layFontOptions, FrameLayout layFontSize, View lineBackgroundOptionsSelected, View lineFontOptionsSelected, RecyclerView rvBackgrounds, RecyclerView rvFontColor, RecyclerView rvFontFamily, Slider sliderIntensity, AppCompatTextView tvBackgroundAbstract, AppCompatTextView tvBackgroundFluid, AppCompatTextView tvBackgroundMono, AppCompatTextView tvBackgroundNature, AppCompatTextView tvFontColor, AppCompatTextView tvFontFamily, AppCompatTextView tvFontSize, AppCompatTextView tvMotivationText) {
        // The constructor stores the views exactly as given; only inflate checks them for null, so
        // a direct caller must pass every view itself.
        this.rootLayout = rootLayout;
        this.bgView = bgView;
        this.btnBackgroundAbstract = btnBackgroundAbstract;
        this.btnBackgroundFluid = btnBackgroundFluid;
        this.btnBackgroundMono = btnBackgroundMono;
        this.btnBackgroundNature = btnBackgroundNature;
        this.btnChangeBackground = btnChangeBackground;
        this.btnClose = btnClose;
        this.btnEditFont = btnEditFont;
        this.btnFontColor = btnFontColor;
        this.btnFontFamily = btnFontFamily;
        this.btnFontSize = btnFontSize;
        this.btnSave = btnSave;
        this.layBackgroundOptions = layBackgroundOptions;
        this.layFontOptions = layFontOptions;
        this.layFontSize = layFontSize;
        this.lineBackgroundOptionsSelected = lineBackgroundOptionsSelected;
        this.lineFontOptionsSelected = lineFontOptionsSelected;
        this.rvBackgrounds = rvBackgrounds;
        this.rvFontColor = rvFontColor;
        this.rvFontFamily = rvFontFamily;
        this.sliderIntensity = sliderIntensity;
        this.tvBackgroundAbstract = tvBackgroundAbstract;
        this.tvBackgroundFluid = tvBackgroundFluid;
        this.tvBackgroundMono = tvBackgroundMono;
        this.tvBackgroundNature = tvBackgroundNature;
        this.tvFontColor = tvFontColor;
        this.tvFontFamily = tvFontFamily;
        this.tvFontSize = tvFontSize;
        this.tvMotivationText = tvMotivationText;
    }

    /**
     * Inflates fragment_edit_theme; the parent only supplies layout params unless attachToParent is
     * true. Throws NullPointerException naming the first required view that is missing.
     */
    public static FragmentEditThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's own root instead of the
        // parent. The root is added below only when asked, so parent may be null only when
        // attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_edit_theme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the id currently being looked up. After a break it is therefore the id
        // that was missing, and the throw at the end uses it for its message.
        int id;
        // The labelled block lets each failed lookup break straight out to the throw, skipping
        // every later lookup and the constructor call.
        missingId: {
            id = R.id.bgView;
            // Each lookup casts to its field's type. A view of another class under the id fails
            // here with ClassCastException instead of the missing-view message; only a null result
            // takes the break.
            AppCompatImageView bgView = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (bgView == null) {
                break missingId;
            }
            id = R.id.btnBackgroundAbstract;
            FrameLayout btnBackgroundAbstract = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnBackgroundAbstract == null) {
                break missingId;
            }
            id = R.id.btnBackgroundFluid;
            FrameLayout btnBackgroundFluid = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnBackgroundFluid == null) {
                break missingId;
            }
            id = R.id.btnBackgroundMono;
            FrameLayout btnBackgroundMono = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnBackgroundMono == null) {
                break missingId;
            }
            id = R.id.btnBackgroundNature;
            FrameLayout btnBackgroundNature = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnBackgroundNature == null) {
                break missingId;
            }
            // btnChangeBackground is cast to LinearLayout, while the four background buttons above
            // are FrameLayouts.
            id = R.id.btnChangeBackground;
            LinearLayout btnChangeBackground = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnChangeBackground == null) {
                break missingId;
            }
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnEditFont;
            LinearLayout btnEditFont = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnEditFont == null) {
                break missingId;
            }
            id = R.id.btnFontColor;
            FrameLayout btnFontColor = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnFontColor == null) {
                break missingId;
            }
            id = R.id.btnFontFamily;
            FrameLayout btnFontFamily = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnFontFamily == null) {
                break missingId;
            }
            id = R.id.btnFontSize;
            FrameLayout btnFontSize = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (btnFontSize == null) {
                break missingId;
            }
            // btnSave is cast to AppCompatTextView, so the layout must declare it as that class or
            // a subclass.
            id = R.id.btnSave;
            AppCompatTextView btnSave = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.layBackgroundOptions;
            LinearLayout layBackgroundOptions = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (layBackgroundOptions == null) {
                break missingId;
            }
            id = R.id.layFontOptions;
            LinearLayout layFontOptions = (LinearLayout) ViewBindingUtils.findChildViewById(view, id);
            if (layFontOptions == null) {
                break missingId;
            }
            id = R.id.layFontSize;
            FrameLayout layFontSize = (FrameLayout) ViewBindingUtils.findChildViewById(view, id);
            if (layFontSize == null) {
                break missingId;
            }
            id = R.id.lineBackgroundOptionsSelected;
            // No cast here, because the field's type is View; the null check is the only test this
            // lookup needs.
            View lineBackgroundOptionsSelected = ViewBindingUtils.findChildViewById(view, id);
            if (lineBackgroundOptionsSelected == null) {
                break missingId;
            }
            id = R.id.lineFontOptionsSelected;
            View lineFontOptionsSelected = ViewBindingUtils.findChildViewById(view, id);
            if (lineFontOptionsSelected == null) {
                break missingId;
            }
            id = R.id.rvBackgrounds;
            RecyclerView rvBackgrounds = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvBackgrounds == null) {
                break missingId;
            }
            id = R.id.rvFontColor;
            RecyclerView rvFontColor = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvFontColor == null) {
                break missingId;
            }
            id = R.id.rvFontFamily;
            RecyclerView rvFontFamily = (RecyclerView) ViewBindingUtils.findChildViewById(view, id);
            if (rvFontFamily == null) {
                break missingId;
            }
            id = R.id.sliderIntensity;
            // The cast requires the layout to declare the Material Components Slider class itself,
            // or a subclass of it.
            Slider sliderIntensity = (Slider) ViewBindingUtils.findChildViewById(view, id);
            if (sliderIntensity == null) {
                break missingId;
            }
            id = R.id.tvBackgroundAbstract;
            AppCompatTextView tvBackgroundAbstract = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvBackgroundAbstract == null) {
                break missingId;
            }
            id = R.id.tvBackgroundFluid;
            AppCompatTextView tvBackgroundFluid = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvBackgroundFluid == null) {
                break missingId;
            }
            id = R.id.tvBackgroundMono;
            AppCompatTextView tvBackgroundMono = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvBackgroundMono == null) {
                break missingId;
            }
            id = R.id.tvBackgroundNature;
            AppCompatTextView tvBackgroundNature = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvBackgroundNature == null) {
                break missingId;
            }
            id = R.id.tvFontColor;
            AppCompatTextView tvFontColor = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvFontColor == null) {
                break missingId;
            }
            id = R.id.tvFontFamily;
            AppCompatTextView tvFontFamily = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvFontFamily == null) {
                break missingId;
            }
            id = R.id.tvFontSize;
            AppCompatTextView tvFontSize = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvFontSize == null) {
                break missingId;
            }
            // This is the last lookup. The order follows the id names alphabetically and decides
            // which id the exception names when several are missing: with both btnSave and
            // tvFontSize absent, the message names btnSave.
            id = R.id.tvMotivationText;
            AppCompatTextView tvMotivationText = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, id);
            if (tvMotivationText == null) {
                break missingId;
            }
            // Runs only when all twenty-nine lookups succeeded. The root cast requires the
            // layout's top element to be a FrameLayout, and the arguments must keep the
            // constructor's parameter order.
            return new FragmentEditThemeBinding((FrameLayout) view, bgView, btnBackgroundAbstract, btnBackgroundFluid, btnBackgroundMono, btnBackgroundNature, btnChangeBackground, btnClose, btnEditFont, btnFontColor, btnFontFamily, btnFontSize, btnSave, layBackgroundOptions, layFontOptions, layFontSize, lineBackgroundOptionsSelected, lineFontOptionsSelected, rvBackgrounds, rvFontColor, rvFontFamily, sliderIntensity, tvBackgroundAbstract, tvBackgroundFluid, tvBackgroundMono, tvBackgroundNature, tvFontColor, tvFontFamily, tvFontSize, tvMotivationText);
        }
        // Reached only through a break. The message ends in the resource name of the missing id,
        // such as id/btnSave when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final FrameLayout getRoot() {
        // Returns the stored root, the view that inflate created, on every call.
        return this.rootLayout;
    }
}
