package ui;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import model.AffirmationCategory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.view.ViewHelper;

import kotlin.collections.CollectionsKt;

import categories.CategoryViewHolder;

import com.kk.grow.affirmation.R;
import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import diff.CategoryDiffCallback;
import diff.ItemDiffCallback;

import fontcolor.FontColorData;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import onboarding2.Gender;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import ui.binding.CardRowBinding;
import ui.binding.ListItemCategoryBinding;

/**
 * RecyclerView adapter that shows either font colors or display categories, depending on the
 * variant it is created with, using view binding.
 */
public final class SelectableListAdapter extends ListAdapter implements KoinComponent {
    /**
     * Only the most recently attached RecyclerView is kept. Any detach sets this back to null,
     * even while another view is still attached.
     */
    public RecyclerView recyclerView;
    public final Function1 onColorClick;
    public final int viewType;
    /**
     * Holds an AffirmationCategory for variant 1. The color binding casts it to FontColorData
     * instead. The constructor leaves it null for every variant other than 1.
     */
    public Object selectedCategory;
    /**
     * For variant 1 this is a Gender, which the category binding casts back. Other variants store
     * the value built in the constructor's else branch.
     */
    public Serializable gender;

    /**
     * Create a new SelectableListAdapter. Variant 1 lists display categories, any other
     * variant lists {@link FontColorData} items.
     *
     * @param onColorClick The click handler for list items.
     * @param viewType     The adapter variant.
     */
    public SelectableListAdapter(Function1 onColorClick, int viewType) {
        // Only viewType 1 gets the category diff callback. The methods below switch on 0 for color
        // rows and treat every other value, 1 included, as category rows.
        super( viewType == 1 ? new CategoryDiffCallback() : new ItemDiffCallback(1));
        this.viewType = viewType;
        this.onColorClick = onColorClick;
        if (viewType == 1) {
            selectedCategory = AffirmationCategory.None;
            gender = Gender.Male;
        } else {
            gender = (Serializable) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazy(this));
        }
    }

    /**
     * The list differ's view of the rows: its getCurrentList() is the list the differ last
     * committed, the same as this adapter's.
     */
    public final ListAdapter getDiffer() {
        return this;
    }

    @Override
    public Koin getKoin() {
        // Both branches return the same lookup.
        switch (viewType) {
            case 0:
                return KoinComponent.DefaultImpls.getKoin(this);
            default:
                return KoinComponent.DefaultImpls.getKoin(this);
        }
    }

    /**
     * Called by RecyclerView when it starts observing this Adapter.
     * <p>
     * Keep in mind that same adapter may be observed by multiple RecyclerViews.
     *
     * @param recyclerView The RecyclerView instance which started observing this adapter.
     * @see #onDetachedFromRecyclerView(RecyclerView)
     */
    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                this.recyclerView = recyclerView;
                break;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                this.recyclerView = recyclerView;
        }
    }

    /**
     * Called by RecyclerView when it stops observing this Adapter.
     *
     * @param recyclerView The RecyclerView instance which stopped observing this adapter.
     * @see #onAttachedToRecyclerView
     */
    @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                this.recyclerView = null;
                break;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                this.recyclerView = null;
        }
    }

    /**
     * Variant 0 binds a color row. System colors use the background tint and show the title, other
     * colors tint with their own value and hide it, and only the selected color shows the footer.
     * Every other variant binds a category row.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                ColorViewHolder viewHolder = (ColorViewHolder) holder;
                Object item = getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
                FontColorData color = (FontColorData) item;
                // For the cast to pass, selectedCategory must be a FontColorData or null here.
                boolean isSelectedColor = Intrinsics.areEqual(getCurrentList().get(position), (FontColorData) this.selectedCategory);
                viewHolder.color = color;
                if (viewHolder.color.isSystem) {
                    viewHolder.binding.iconView.setBackgroundTintList(ColorStateList.valueOf(viewHolder.itemView.getContext().getColor(R.color.background_color)));
                    ViewHelper.show(viewHolder.binding.titleText);
                } else {
                    ViewHelper.hide(viewHolder.binding.titleText);
                    viewHolder.binding.iconView.setBackgroundTintList(ColorStateList.valueOf(viewHolder.color.color));
                }
                ViewHelper.setVisible(viewHolder.binding.footerView, isSelectedColor, false);
                return;
            default:
                CategoryViewHolder viewHolder2 = (CategoryViewHolder) holder;
                Object item2 = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(position)");
                DisplayCategory category = (DisplayCategory) item2;
                AffirmationCategory selectedCategory = (AffirmationCategory) this.selectedCategory;
                Gender gender = (Gender) this.gender;
                Gender gender2 = Gender.Female;
                // Only Gender.Female changes the description. Male, any other value and null all
                // count as not female.
                boolean isNotFemale = gender != gender2;
                Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
                viewHolder2.category = category;
                // This is kept on the holder because the lock and edit icons below depend on it.
                viewHolder2.isUnlocked = category.isCategoryUnlocked(-1, true);
                TextView titleView = viewHolder2.binding.nameText;
                Context context = viewHolder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                titleView.setText(category.getCategoryDisplayName(context));
                TextView descriptionView = viewHolder2.binding.descriptionText;
                Context context2 = viewHolder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                descriptionView.setText(category.getCategoryDescription(context2, isNotFemale));
                View background = viewHolder2.binding.backgroundView;
                Intrinsics.checkNotNullExpressionValue(background, "binding.vBackground");
                category.setBackgroundForView(background);
                AppCompatImageView categoryImage = viewHolder2.binding.categoryImage;
                boolean isCustom = category instanceof DisplayCategory.CustomDisplayCategory;
                // Custom categories show their id text in place of the image.
                ViewHelper.setVisible(categoryImage, !isCustom, false);
                ViewHelper.setVisible(viewHolder2.binding.idText, isCustom, false);
                viewHolder2.binding.selectedIcon.setImageResource(category.isInitialCategorySelected(selectedCategory) ? R.drawable.dr_category_selected : R.drawable.dr_category_not_selected);
                Integer categoryListImage = category.getCategoryListImage();
                if (categoryListImage != null) {
                    viewHolder2.binding.categoryImage.setImageResource(categoryListImage);
                } else {
                    // The image is cleared when there is none, so a recycled holder does not keep
                    // the previous row's picture.
                    viewHolder2.binding.categoryImage.setImageDrawable(null);
                }
                // The id text is set only for custom categories. For the others tvCustomId was
                // hidden above and keeps whatever text it had.
                if (!(category instanceof DisplayCategory.DefaultDisplayCategory)
                        && !(category instanceof DisplayCategory.FavoritesDisplayCategory)
                        && !(category instanceof DisplayCategory.MyMotivationsDisplayCategory) && isCustom) {
                    viewHolder2.binding.idText.setText(String.valueOf(category.getId()));
                }
                // The lock shows only when locked, and edit shows only when unlocked and editable,
                // so the two never appear together.
                ViewHelper.setVisible(viewHolder2.binding.lockIcon, !viewHolder2.isUnlocked, false);
                ViewHelper.setVisible(viewHolder2.binding.settingsButton, viewHolder2.isUnlocked && category.isEditableCategory(), false);
        }
    }

    /**
     * Called by RecyclerView to update the item at the given position, applying the last
     * payload when one is present and rebinding fully otherwise.
     *
     * @param holder      The ViewHolder which should be updated to represent the contents of the
     *                    item at the given position in the data set.
     * @param position    The position of the item within the adapter's data set.
     * @param payloads    A non-null list of merged payloads. Can be empty list if requires full
     *                    update.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Object selectedCategory;
        // Color variant: a Boolean payload only recomputes the footer. Category variant:
        // SelectionChanged only swaps the selection icon, while TitleChanged, ImageChanged and
        // LockChanged rebind the whole row. An empty list, or a payload that is neither a
        // Boolean (colors) nor a CategoryDiffCallback.Payload (categories), leads to a full bind
        // through onBindViewHolder(holder, position).
        switch (viewType) {
            case 0:
                ColorViewHolder viewHolder = (ColorViewHolder) holder;
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                if (payloads.isEmpty() || !(CollectionsKt.last(payloads) instanceof Boolean)) {
                    onBindViewHolder(viewHolder, position);
                } else {
                    boolean isSelectedColor = Intrinsics.areEqual(getCurrentList().get(position), (FontColorData) this.selectedCategory);
                    ViewHelper.setVisible(viewHolder.binding.footerView, isSelectedColor, false);
                }
                return;
            default:
                CategoryViewHolder viewHolder2 = (CategoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                if (payloads.isEmpty() || !(CollectionsKt.last(payloads) instanceof CategoryDiffCallback.Payload)) {
                    onBindViewHolder(viewHolder2, position);
                    return;
                }
                CategoryDiffCallback.Payload payload = (CategoryDiffCallback.Payload) CollectionsKt.last(payloads);
                // A title or image change redraws the whole row.
                if ((payload instanceof CategoryDiffCallback.Payload.TitleChanged) || (payload instanceof CategoryDiffCallback.Payload.ImageChanged)) {
                    onBindViewHolder(viewHolder2, position);
                    return;
                }
                if (payload instanceof CategoryDiffCallback.Payload.SelectionChanged) {
                    Object item = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                    DisplayCategory category = (DisplayCategory) item;
                    selectedCategory = this.selectedCategory;
                    Intrinsics.checkNotNullParameter((AffirmationCategory) selectedCategory, "selectedCategory");
                    viewHolder2.category = category;
                    // Only the selection icon changes. Text, image, lock and edit icons keep their
                    // current state.
                    viewHolder2.binding.selectedIcon.setImageResource(category.isInitialCategorySelected((AffirmationCategory) selectedCategory) ? R.drawable.dr_category_selected : R.drawable.dr_category_not_selected);
                } else if (payload instanceof CategoryDiffCallback.Payload.LockChanged) {
                    // The lock and edit icons are redrawn with the rest of the row.
                    onBindViewHolder(viewHolder2, position);
                }
        }
    }

    /**
     * Called when RecyclerView needs a new {@link RecyclerView.ViewHolder} of the given type to represent an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items of the given type.
     * You can either create a new View in code or inflate it from an XML layout file.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field, not the viewType parameter, picks the layout, so every row in one adapter
        // uses the same holder type.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater from = LayoutInflater.from(parent.getContext());

                View inflate = from.inflate(R.layout.list_item_color_picker, parent, false);
                // missingId tracks the lookup in progress, so the exception names the first of
                // bgView, tvSelected and tvSystem that is absent.
                int missingId = R.id.bgView;
                View bgView2 = ViewBindings.findChildViewById(inflate, R.id.bgView);
                if (bgView2 != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    missingId = R.id.tvSelected;
                    View tvSelected = ViewBindings.findChildViewById(inflate, R.id.tvSelected);
                    if (tvSelected != null) {
                        missingId = R.id.tvSystem;
                        AppCompatTextView tvSystem = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSystem);
                        if (tvSystem != null) {
                            return new ColorViewHolder(new CardRowBinding(root, bgView2, root, tvSelected, tvSystem), this.onColorClick);
                        }
                    }
                }

                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ListItemCategoryBinding binding = ListItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CategoryViewHolder(binding, this.onColorClick);
        }
    }

    /**
     * Gender is stored on every call, but rows are flagged only when the category changes. A
     * change of gender alone refreshes nothing here.
     */
    public final void updateSelection(AffirmationCategory selectedCategory, Gender gender) {
        this.gender = gender;
        int index = -1;
        boolean hasRemovedPosition = false;
        if (this.selectedCategory != selectedCategory) {
            // This first pass finds the row of the previous selection. It must run before
            // selectedCategory is reassigned below, because it reads the old value.
            int removedPosition = -1;
            int index2 = 0;
            List currentList = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            Iterator it = currentList.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object element = it.next();
                    boolean isSelected = ((DisplayCategory) element).isInitialCategorySelected((AffirmationCategory) this.selectedCategory);
                    if (isSelected) {
                        removedPosition = index2;
                        break;
                    }
                    index2++;
                } else {
                    removedPosition = -1;
                    break;
                }
            }
            // This second pass finds the row of the new selection. Either search yields -1 when no
            // row matches, and only the first match counts.
            int newPosition = -1;
            int index3 = 0;
            List currentList2 = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList2, "currentList");
            Iterator it2 = currentList2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object element2 = it2.next();
                    boolean isSelected = ((DisplayCategory) element2).isInitialCategorySelected(selectedCategory);
                    if (isSelected) {
                        newPosition = index3;
                        break;
                    }
                    index3++;
                } else {
                    newPosition = -1;
                    break;
                }
            }
            // The field is assigned before the rows are flagged, so the SelectionChanged handling
            // in the payload onBindViewHolder reads the new selection.
            this.selectedCategory = selectedCategory;
            // The range checks filter out -1. For example, an old selection at 2 and a new one at
            // 5 give two SelectionChanged payloads, for 2 and then 5. If both are at 2, row 2 is
            // flagged twice.
            if (removedPosition >= 0 && removedPosition < getCurrentList().size()) {
                hasRemovedPosition = true;
            }
            if (hasRemovedPosition) {
                notifyItemChanged(removedPosition, new CategoryDiffCallback.Payload.SelectionChanged());
            }
            if (newPosition >= 0 && newPosition < getCurrentList().size()) {
                index = newPosition;
            }
            if (index >= 0) {
                notifyItemChanged(newPosition, new CategoryDiffCallback.Payload.SelectionChanged());
            }
        }
    }
}
