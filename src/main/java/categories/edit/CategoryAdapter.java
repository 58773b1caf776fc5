/*
 * Shows a list of DisplayCategory items in a RecyclerView with two kinds of row. Header items
 * (view type 1) show a section title, and every other item (type 0) shows a selectable category
 * card. getItemViewType picks the type from the item's class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it in. When the last payload is true, the payload
 * overload updates only the selection icon. The gender field decides which description each card
 * gets when it is fully bound, and the two click callbacks are handed to every card holder when it
 * is created.
 */
package categories.edit;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewBindingUtils;

import ui.binding.CategoryHeaderBinding;
import ui.binding.EditCategoryItemBinding;

import com.google.android.material.card.MaterialCardView;
import com.kk.grow.affirmation.R;
import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import onboarding2.Gender;

import diff.DisplayCategoryDiffCallback;

import kotlin.collections.CollectionsKt;

public final class CategoryAdapter extends ListAdapter<DisplayCategory, RecyclerView.ViewHolder> {

    /**
     * Both callbacks are passed unchanged to every CategoryViewHolder built in onCreateViewHolder.
     */
    public final Function1<DisplayCategory,Unit> onCategoryClick;
    public final Function1<DisplayCategory,Unit> onEditCategoryClick;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView, so it is null
     * whenever the adapter is not attached.
     */
    public RecyclerView recyclerView;

    /**
     * Read on each full bind of a card. Setting it does not rebind rows by itself, so visible
     * cards keep their old description until they are bound again.
     */
    public Gender gender;

    public CategoryAdapter(
            Function1<? super DisplayCategory,Unit> onCategoryClick,
            Function1<? super DisplayCategory,Unit> onEditCategoryClick
    ) {
        super(new DisplayCategoryDiffCallback(1));
        this.gender = Gender.Male;
        // The casts only narrow the wildcard parameter types so the fields can be typed with
        // DisplayCategory.
        this.onCategoryClick = (Function1<DisplayCategory,Unit>) onCategoryClick;
        this.onEditCategoryClick = (Function1<DisplayCategory,Unit>) onEditCategoryClick;
    }


    /**
     * Binds every part of a row. Type 0 gets its name, description, background, selection icon and
     * image, and type 1 gets its title. If the holder's class does not match the view type, the
     * row is left as it is.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == 0) {
            if (holder instanceof CategoryViewHolder) {
                CategoryViewHolder categoryViewHolder = ((CategoryViewHolder) holder);
                DisplayCategory category = getItem(position);
                Intrinsics.checkNotNullExpressionValue(category, "getItem(position)");
                // Any value other than Female, including the default Male, selects the male
                // description.
                boolean isMale = gender != Gender.Female;
                // Stored so the holder's click listener reports the item now shown in this row,
                // not the one it showed before it was recycled.
                categoryViewHolder.category = category;
                Context context = categoryViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                category.getCategoryAccentColor(context);
                categoryViewHolder.binding.tvCategoryName.setText(category.getCategoryDisplayName(context));
                categoryViewHolder.binding.tvCategoryDescription.setText(category.getCategoryDescription(context, isMale));

                View background = categoryViewHolder.binding.vBackground;
                Intrinsics.checkNotNullExpressionValue(background, "binding.vBackground");
                category.setBackgroundForView(background);

                categoryViewHolder.binding.btnAddToMix.setImageResource(category.isCategorySelected()
                        ? R.drawable.dr_category_selected : R.drawable.dr_category_not_selected);

                Integer categoryImage = category.getCategoryListImage();
                AppCompatImageView categoryImageView = categoryViewHolder.binding.ivCategoryImage;
                // Clearing the image when the category has none stops a recycled row from keeping
                // the previous category's picture.
                if (categoryImage != null) {
                    categoryImageView.setImageResource(categoryImage);
                } else {
                    categoryImageView.setImageDrawable(null);
                }
            }
        } else if (itemViewType == 1) {
            if (holder instanceof CategoryHeaderViewHolder) {
                CategoryHeaderViewHolder categoryHeaderViewHolder = ((CategoryHeaderViewHolder) holder);
                DisplayCategory category = getItem(position);
                Intrinsics.checkNotNullExpressionValue(category, "getItem(position)");
                // Worked cases: a header with isDefaultCategoriesHeader true shows category_other,
                // a header with it false shows category_only_yours, and a non-header item at type
                // 1 keeps category_other.
                int header = R.string.category_other;
                if (category instanceof DisplayCategory.CategoryHeader){
                    boolean isDefaultCategoriesHeader = ((DisplayCategory.CategoryHeader) category).isDefaultCategoriesHeader();
                    header = isDefaultCategoriesHeader ? R.string.category_other : R.string.category_only_yours;
                }
                categoryHeaderViewHolder.binding.nameText.setText(header);
            }
        }
    }

    /**
     * Only the last payload is checked. For example, [x, true] updates just the icon, while [true,
     * x] or an empty list fall through to the full bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A trailing TRUE payload only refreshes the selection marker
        if (!payloads.isEmpty() && Intrinsics.areEqual(CollectionsKt.last(payloads), true)) {
            int itemViewType = getItemViewType(position);
            if (itemViewType == 0) {
                if (holder instanceof CategoryViewHolder) {
                    CategoryViewHolder categoryViewHolder = ((CategoryViewHolder) holder);
                    DisplayCategory category = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(category, "getItem(position)");
                    // Reassigned even on a partial update, so a later click passes the updated
                    // item with its new selection state.
                    categoryViewHolder.category = category;
                    categoryViewHolder.binding.btnAddToMix.setImageResource(category.isCategorySelected()
                            ? R.drawable.dr_category_selected : R.drawable.dr_category_not_selected);
                }
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * These two numbers must match the checks in onCreateViewHolder and in both onBindViewHolder
     * methods.
     */
    @Override
    public final int getItemViewType(int i) {
        return getItem(i) instanceof DisplayCategory.CategoryHeader ? 1 : 0;
    }

    /**
     * For cards, the layout is inflated unattached and each required child is looked up in a fixed
     * order. The first one that is missing ends creation with a NullPointerException that names
     * it.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            final CategoryHeaderBinding inflate = CategoryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new CategoryHeaderViewHolder(inflate);
        }

        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_category, parent, false);
        // Tracks which view is being looked up so a missing one can be reported by name
        int missingId = R.id.btnAddToMix;
        AppCompatImageView btnAddToMix = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.btnAddToMix);
        if (btnAddToMix != null) {
            missingId = R.id.cardView;
            // The card view is only checked for presence. It is not passed to the binding.
            if ((MaterialCardView) ViewBindingUtils.findChildViewById(view, R.id.cardView) != null) {
                missingId = R.id.ivCategoryImage;
                AppCompatImageView ivCategoryImage = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivCategoryImage);
                if (ivCategoryImage != null) {
                    // The root is cast to RelativeLayout and passed twice, filling two layout
                    // slots of the binding.
                    RelativeLayout layout = (RelativeLayout) view;
                    missingId = R.id.tvCategoryDescription;
                    AppCompatTextView tvCategoryDescription = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvCategoryDescription);
                    if (tvCategoryDescription != null) {
                        missingId = R.id.tvCategoryName;
                        AppCompatTextView tvCategoryName = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvCategoryName);
                        if (tvCategoryName != null) {
                            missingId = R.id.vBackground;
                            View vBackground = ViewBindingUtils.findChildViewById(view, R.id.vBackground);
                            if (vBackground != null) {
                                EditCategoryItemBinding binding = new EditCategoryItemBinding(layout, btnAddToMix,
                                        ivCategoryImage, layout, tvCategoryDescription, tvCategoryName, vBackground);
                                return new CategoryViewHolder(binding, onCategoryClick, onEditCategoryClick);
                            }
                        }
                    }
                }
            }
        }
        // missingId is set just before each lookup. For example, if tvCategoryName is absent, the
        // message names tvCategoryName and not an earlier view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
    }
}
