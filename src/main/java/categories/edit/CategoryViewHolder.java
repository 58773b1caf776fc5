/*
 * Holds the views of one category card and the callbacks for it. The constructor registers a click
 * listener on the card's main layout, and that listener passes the category field to
 * onCategoryClick. CategoryAdapter assigns this field on every bind, full or partial, so a click
 * reports the item the row currently shows. The edit callback is stored but is not invoked in this
 * class.
 */
package categories.edit;

import kotlin.Unit;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.EditCategoryItemBinding;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import app.view.ViewHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter first binds this holder.
     */
    public DisplayCategory category;
    public final EditCategoryItemBinding binding;
    public final Function1<DisplayCategory, Unit> onCategoryClick;
    public final Function1<DisplayCategory, Unit> onEditCategoryClick;

    public CategoryViewHolder(EditCategoryItemBinding binding,
                              final Function1<? super DisplayCategory, Unit> onCategoryClick,
                              final Function1<? super DisplayCategory, Unit> onEditCategoryClick) {
        super(binding.rootLayout);
        // Both callbacks are checked for null before they are stored, so construction fails early.
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        Intrinsics.checkNotNullParameter(onEditCategoryClick, "onEditCategoryClick");
        this.binding = binding;
        this.onCategoryClick = (Function1<DisplayCategory, Unit>) onCategoryClick;
        this.onEditCategoryClick = (Function1<DisplayCategory, Unit>) onEditCategoryClick;

        RelativeLayout main = binding.main;
        Intrinsics.checkNotNullExpressionValue(main, "binding.main");
        // The listener is registered once per holder rather than on each bind, so it reads the
        // category field when the click happens instead of keeping an earlier item.
        ViewHelper.setDebouncedClickListener(main, view -> {
            // The category is assigned when the row is bound
            if (this.category == null) {
                // This call always throws, so the line after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("category");
                throw null;
            }
            this.onCategoryClick.invoke(this.category);
            return Unit.INSTANCE;
        });
    }
}
