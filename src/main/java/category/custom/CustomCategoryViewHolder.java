package category.custom;

import ab.p_2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import categories.CustomCategory;

import ui.binding.ExpandableCardBinding;

import lb.l_2;

import mb.j_2;

import app.view.ViewHelper;

/**
 * Row holder that remembers the bound category so a click can report it.
 */
public final class CustomCategoryViewHolder extends RecyclerView.b0_2 {
    public final l_2<CustomCategory, p_2> onCategoryClick;
    public final ExpandableCardBinding binding;
    public CustomCategory customCategory;

    public CustomCategoryViewHolder(ExpandableCardBinding binding, l_2<? super CustomCategory, p_2> onCategoryClick) {
        super((RelativeLayout) binding.container);
        j_2.e(onCategoryClick, "onCategoryClick");
        this.binding = binding;
        this.onCategoryClick = (l_2<CustomCategory, p_2>) onCategoryClick;
        RelativeLayout rl = (RelativeLayout) binding.panelView;
        j_2.d(rl, "binding.main");
        // The listener is attached once per holder. It reads customCategory at click time, so
        // after rebinding it reports the new item.
        ViewHelper.setDebouncedClickListener(rl, new ClickHandler());
    }

    public final class ClickHandler extends mb.l_2 implements l_2 {
        public ClickHandler() {
            super(1);
        }

        @Override // lb.l_2
        public Object v(Object o) {
            View view = (View) o;
            CustomCategoryViewHolder holder = CustomCategoryViewHolder.this;
            l_2<CustomCategory, p_2> callback = holder.onCategoryClick;
            CustomCategory category = holder.customCategory;
            // A click before the first bind finds customCategory null and throws instead of
            // silently doing nothing.
            if (category != null) {
                callback.v(category);
                return p_2.a;
            }
            j_2.l("customCategory");
            throw null;
        }
    }
}
