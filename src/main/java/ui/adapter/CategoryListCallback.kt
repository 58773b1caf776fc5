package ui.adapter

import android.os.Parcelable
import model.AffirmationCategory
import onboarding2.Gender
import ui.SelectableListAdapter

/**
 * Commit callback of a new categories list: once the rows are in place, marks the selected
 * category and puts the list's saved scroll state back.
 */
class CategoryListCallback(
    private val adapter: SelectableListAdapter,
    private val category: AffirmationCategory,
    private val gender: Gender,
    private val listState: Parcelable?
) : Runnable {

    override fun run() {
        adapter.updateSelection(category, gender)
        adapter.recyclerView?.layoutManager?.onRestoreInstanceState(listState)
    }
}
