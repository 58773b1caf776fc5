package category.custom;

import ab.p_2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import categories.CustomCategory;

import com.google.android.material.card.MaterialCardView;
import com.kk.grow.affirmation.R;

import ui.binding.ExpandableCardBinding;

import diff.ItemDiffCallback;

import lb.l_2;

import mb.j_2;

import util.ViewBindingUtils;

/**
 * Binds CustomCategory items to list_item_custom_category rows. Each row forwards clicks to
 * onCategoryClick.
 */
public final class CustomCategoryAdapter extends u_2 {

    public final l_2<CustomCategory, p_2> onCategoryClick;

    public RecyclerView recyclerView;

    @Override
    public RecyclerView.b0_2 n(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_custom_category, parent, false);
        int id = R.id_2.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewBindingUtils.findChildViewById(inflate, R.id_2.cardView);

        if (cardView != null) {
            RelativeLayout root = (RelativeLayout) inflate;
            id = R.id_2.tvCategoryDescription;
            AppCompatTextView descriptionView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, R.id_2.tvCategoryDescription);

            if (descriptionView != null) {
                id = R.id_2.tvCategoryId;
                AppCompatTextView idView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, R.id_2.tvCategoryId);

                if (idView != null) {
                    id = R.id_2.tvCategoryName;
                    AppCompatTextView nameView = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflate, R.id_2.tvCategoryName);

                    if (nameView != null) {
                        id = R.id_2.vBackground;
                        View backgroundView = ViewBindingUtils.findChildViewById(inflate, R.id_2.vBackground);

                        if (backgroundView != null) {
                            // The holder casts binding.container and binding.panelView to
                            // RelativeLayout, so whatever fills those slots must be one.
                            ExpandableCardBinding binding = new ExpandableCardBinding(root, cardView, root, descriptionView, idView, nameView, backgroundView);
                            return new CustomCategoryViewHolder(binding, onCategoryClick);
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. id then names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void l(RecyclerView.b0_2 holder, int position) {
        CustomCategoryViewHolder viewHolder = (CustomCategoryViewHolder) holder;
        Object item = u(position);
        j_2.d(item, "getItem(position)");
        CustomCategory category = (CustomCategory) item;
        // The holder keeps the item so its click handler can pass it on. It is assigned first, so
        // the null check below cannot fail on this path.
        viewHolder.customCategory = category;
        viewHolder.binding.nameText.setText(category.name);
        TextView titleText = viewHolder.binding.titleText;
        CustomCategory current = viewHolder.customCategory;
        if (current == null) {
            j_2.l("customCategory");
            throw null;
        }
        titleText.setText(current.description);
        // The category color is an ARGB int applied as a single-state tint.
        viewHolder.binding.dividerView.setBackgroundTintList(ColorStateList.valueOf(category.color));
        // The id is converted to a String first, because setText(int) would treat the number as a
        // string resource ID.
        viewHolder.binding.subtitleText.setText(String.valueOf(category.id));
    }

    @Override
    public void k(RecyclerView recyclerView) {
        j_2.e(recyclerView, "recyclerView");
        // recyclerView is set here and cleared in o, so it is null outside that span.
        this.recyclerView = recyclerView;
    }

    @Override
    public void o(RecyclerView recyclerView) {
        j_2.e(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    public CustomCategoryAdapter(l_2<? super CustomCategory, p_2> onCategoryClick) {
        super(new ItemDiffCallback(0));
        this.onCategoryClick = (l_2<CustomCategory, p_2>) onCategoryClick;
    }
}
