/*
 * Adapts a list of CustomCategory items for a RecyclerView. onCreateViewHolder inflates
 * list_item_custom_category, looks up every required child view, wraps them in an
 * ExpandableCardBinding and hands that binding to a new CustomCategoryViewHolder along with the
 * shared click callback. onBindViewHolder copies one category's name, description, color and id
 * into the holder's views and records the category on the holder, so a later click reports the
 * item now shown. List diffing is handled by the ItemDiffCallback given to the superclass. The
 * attached RecyclerView is kept only between the attach and detach callbacks.
 */
package category.custom;

import kotlin.Unit;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import model.CustomCategory;

import com.google.android.material.card.MaterialCardView;
import com.kk.grow.affirmation.R;

import ui.binding.ExpandableCardBinding;

import diff.ItemDiffCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.ViewBindingUtils;

public final class CustomCategoryAdapter extends ListAdapter {

    /**
     * Every holder created below gets this same callback, and each holder calls it with its own
     * bound category.
     */
    public final Function1<CustomCategory, Unit> onCategoryClick;

    public RecyclerView recyclerView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_custom_category, parent, false);
        // id always holds the view being looked up, so the exception at the end can name the view
        // that was missing; if tvCategoryId is absent, for example, the message ends with the
        // resource name of R.id.tvCategoryId.
        int id = R.id.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewBindingUtils.findChildViewById(inflate, R.id.cardView);

        if (cardView != null) {
            RelativeLayout root = (RelativeLayout) inflate;
            id = R.id.tvCategoryDescription;
            AppCompatTextView descriptionView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvCategoryDescription);

            if (descriptionView != null) {
                id = R.id.tvCategoryId;
                AppCompatTextView idView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvCategoryId);

                if (idView != null) {
                    id = R.id.tvCategoryName;
                    AppCompatTextView nameView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, R.id.tvCategoryName);

                    if (nameView != null) {
                        id = R.id.vBackground;
                        View backgroundView = ViewBindingUtils.findChildViewById(inflate, R.id.vBackground);

                        if (backgroundView != null) {
                            // The root layout is passed twice; the holder makes the first the item
                            // view and puts its click listener on the second, so the whole row
                            // reacts to a tap.
                            ExpandableCardBinding binding = new ExpandableCardBinding(root, cardView, root, descriptionView, idView, nameView, backgroundView);
                            return new CustomCategoryViewHolder(binding, onCategoryClick);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter uses comes from onCreateViewHolder.
        CustomCategoryViewHolder viewHolder = (CustomCategoryViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        CustomCategory category = (CustomCategory) item;
        // The category is stored before any text is set so the holder's click handler reports this
        // item; because it was just assigned, the null check below cannot fire here.
        viewHolder.customCategory = category;
        viewHolder.binding.valueText.setText(category.name);
        TextView titleText = viewHolder.binding.titleText;
        CustomCategory current = viewHolder.customCategory;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customCategory");
            throw null;
        }
        titleText.setText(current.description);
        // A single-color ColorStateList tints the divider the same in every view state.
        viewHolder.binding.dividerView.setBackgroundTintList(ColorStateList.valueOf(category.color));
        // The numeric id is shown as decimal text, so an id of 7 appears as "7".
        viewHolder.binding.subtitleText.setText(String.valueOf(category.id));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // recyclerView is set here and cleared on detach, so it is null outside that span.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Dropping the reference on detach keeps the adapter from holding a RecyclerView it no
        // longer serves.
        this.recyclerView = null;
    }

    public CustomCategoryAdapter(Function1<? super CustomCategory, Unit> onCategoryClick) {
        super(new ItemDiffCallback(0));
        // The wildcard callback type is narrowed by an unchecked cast; the holder receives this
        // narrowed reference.
        this.onCategoryClick = (Function1<CustomCategory, Unit>) onCategoryClick;
    }
}
