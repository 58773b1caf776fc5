/*
 * Holds one row's views and the category currently bound to it. The adapter sets customCategory on
 * every bind. The constructor registers a single debounced click listener on the panel view, so
 * one ClickHandler serves each item the holder shows over its lifetime and reads customCategory
 * only when a click arrives.
 */
package category.custom;

import kotlin.Unit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import model.CustomCategory;

import ui.binding.ExpandableCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.ViewHelper;

public final class CustomCategoryViewHolder extends RecyclerView.ViewHolder {
    public final Function1<CustomCategory, Unit> onCategoryClick;
    public final ExpandableCardBinding binding;
    public CustomCategory customCategory;

    public CustomCategoryViewHolder(ExpandableCardBinding binding, Function1<? super CustomCategory, Unit> onCategoryClick) {
        // The binding's container becomes the item view that RecyclerView positions and recycles.
        super((RelativeLayout) binding.container);
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        this.binding = binding;
        this.onCategoryClick = (Function1<CustomCategory, Unit>) onCategoryClick;
        RelativeLayout rl = (RelativeLayout) binding.panelView;
        Intrinsics.checkNotNullExpressionValue(rl, "binding.main");
        // The listener is set once here, not on each bind, because it reads the current category
        // at click time.
        ViewHelper.setDebouncedClickListener(rl, new ClickHandler());
    }

    public final class ClickHandler extends Lambda implements Function1 {
        public ClickHandler() {
            super(1);
        }

        @Override // Function1
        public Object invoke(Object o) {
            View view = (View) o;
            CustomCategoryViewHolder holder = CustomCategoryViewHolder.this;
            Function1<CustomCategory, Unit> callback = holder.onCategoryClick;
            CustomCategory category = holder.customCategory;
            // A click that arrives before the first bind finds no category and throws an
            // uninitialized-property exception.
            if (category != null) {
                callback.invoke(category);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("customCategory");
            throw null;
        }
    }
}
