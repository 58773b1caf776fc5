package categories;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewHelper;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import model.AffirmationCategory;

import ui.binding.ListItemCategoryBinding;

/**
 * Row holder of list_item_category; the adapter sets category (and isUnlocked) when it binds the
 * row. The two-argument form serves the initial-category list (SelectableListAdapter): a tap
 * reports the row's AffirmationCategory. The three-argument form serves the categories screen: a
 * tap reports the DisplayCategory, a tap on the settings button asks to edit it.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ListItemCategoryBinding binding;
    public DisplayCategory category;
    public boolean isUnlocked;

    public CategoryViewHolder(ListItemCategoryBinding binding, Function1<? super AffirmationCategory, Unit> onCategoryClick) {
        this(binding, category -> onCategoryClick.invoke(category instanceof DisplayCategory.DefaultDisplayCategory
                ? ((DisplayCategory.DefaultDisplayCategory) category).getCategory() : AffirmationCategory.None), null);
    }

    public CategoryViewHolder(ListItemCategoryBinding binding,
                              Function1<? super DisplayCategory, Unit> onCategoryClick,
                              Function1<? super DisplayCategory, Unit> onEditCategoryClick) {
        super(binding.rootLayout);
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        this.binding = binding;
        // The category is read at click time, so a recycled row reports the item it shows now.
        ViewHelper.setDebouncedClickListener(binding.contentLayout, view -> {
            onCategoryClick.invoke(requireCategory());
            return Unit.INSTANCE;
        });
        if (onEditCategoryClick != null) {
            ViewHelper.setDebouncedClickListener(binding.settingsButton, view -> {
                onEditCategoryClick.invoke(requireCategory());
                return Unit.INSTANCE;
            });
        }
    }

    private DisplayCategory requireCategory() {
        if (category == null) {
            // A tap before the first bind fails here instead of passing null on.
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
        return category;
    }
}
