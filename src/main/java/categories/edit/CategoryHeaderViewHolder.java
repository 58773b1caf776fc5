/*
 * Holds a section header row's binding so CategoryAdapter can set its title text when it binds the
 * row.
 */
package categories.edit;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CategoryHeaderBinding;

public final class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CategoryHeaderBinding binding;

    public CategoryHeaderViewHolder(CategoryHeaderBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
