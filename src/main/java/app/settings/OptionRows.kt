/*
 * Inflates one row per option into the container at construction, in list order. Each row gets its
 * label, and a tap calls onClick with that row's option. select compares every option with equals
 * and sets the marked or unmarked icon, so passing null or an unknown value clears all the marks.
 */
package app.settings

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.view.setDebouncedClickListener
import com.kk.grow.affirmation.R
import ui.binding.ListItemThemeBinding

/**
 * The choices of a settings screen, one list_item_theme_language row each, with a mark on the
 * chosen one.
 */
internal class OptionRows<T>(
    inflater: LayoutInflater,
    container: LinearLayout,
    options: List<Pair<T, Int>>,
    onClick: (T) -> Unit
) {
    private val rows: List<Pair<T, ListItemThemeBinding>> = options.map { (option, label) ->
        val row = ListItemThemeBinding.inflate(inflater, container)
        row.labelText.setText(label)
        row.root.setDebouncedClickListener { onClick(option) }
        container.addView(row.root)
        option to row
    }

    fun select(selected: T?) {
        rows.forEach { (option, row) ->
            row.iconView.setImageResource(
                if (option == selected) R.drawable.dr_category_selected else R.drawable.dr_category_not_selected
            )
        }
    }
}
