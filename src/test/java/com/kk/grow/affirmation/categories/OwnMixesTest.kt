/*
 * Runs a user's own mixes through the app's screens and dialogs: creating one, choosing its
 * categories, renaming, deleting, rejecting blank names, and how the selected mix drives the main
 * list. Stored mixes are read from the use case's categoryAccessLiveData rather than from the
 * database. Taps on edit rows first let the rows' debounce time pass. Renaming waits until the
 * dialog holds its mix before the name is saved.
 */
package com.kk.grow.affirmation.categories

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.categories.CustomCategoryFragment
import app.editcategory.EditCategoryFragment
import category.custom.CustomCategoryAdapter
import category.custom.CustomCategoryViewHolder
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import com.kk.grow.affirmation.ui.motivations.MotivationsFragment
import kotlinx.coroutines.runBlocking
import model.AffirmationCategory
import model.AffirmationCategory.Calm
import model.AffirmationCategory.Confidence
import model.AffirmationCategory.SelfLove
import model.CustomCategory
import motivation.MotivationUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ui.dialog.EditCategoryNameDialog
import java.time.Duration

class OwnMixesTest : AppTest() {

    /** The stored mixes, as the categories list has them. */
    private fun mixes() = koin<MotivationUseCase>().categoryAccessLiveData.value?.categories.orEmpty()
        .filterIsInstance<DisplayCategory.CustomDisplayCategory>()

    private fun ids(mix: DisplayCategory.CustomDisplayCategory) = mix.includedCategories.map { it.id }

    /**
     * Null when no dialog is shown under that tag.
     */
    private fun MotivationsActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /**
     * Taps the row of [category] on the edit screen, after the rows' 300 ms click debounce has gone
     * by, as between a user's taps: the row may be drawn by the holder that took the last tap.
     */
    private fun toggle(edit: EditCategoryFragment, category: AffirmationCategory) {
        val list = edit.requireView().requireViewById<RecyclerView>(R.id.rvCategories)
        val holder = row(list, { (list.adapter as categories.edit.CategoryAdapter).currentList }) {
            it is DisplayCategory.DefaultDisplayCategory && it.id == category.id
        }
        // Advances the main looper's clock by the debounce time before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (holder as categories.edit.CategoryViewHolder).binding.main.performClick()
        idle()
    }

    /** Opens the rename dialog of the edit screen once it knows the stored mix, and types [name]. */
    private fun rename(activity: MotivationsActivity, edit: EditCategoryFragment, name: String): String {
        click(edit, R.id.btnEdit)
        val dialog = activity.dialog("EditCategoryNameDialog")!!
        // The dialog's private category field is read by reflection, and the save waits until it
        // is set.
        val loaded = EditCategoryNameDialog::class.java.getDeclaredField("category").apply { isAccessible = true }
        waitUntil("mix loaded") { loaded.get(dialog) != null }
        val field = dialog.requireView().requireViewById<EditText>(R.id.etCategoryName)
        // The name shown before typing is returned, so callers can check what the dialog loaded.
        val shown = field.text.toString()
        field.setText(name)
        click(dialog, R.id.btnSave)
        return shown
    }

    /**
     * Confirms with the AlertDialog's positive button, and fails with a null pointer error if no
     * DeleteCategoryDialog is shown.
     */
    private fun delete(activity: MotivationsActivity) {
        (activity.dialog("DeleteCategoryDialog")!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun openEdit(activity: MotivationsActivity, id: Int) =
        open(activity, "EditCategoryFragment", Bundle().apply { putInt("EDIT_CATEGORY_ID", id) }) as EditCategoryFragment

    /**
     * Id 0 lets the database assign the id, which insert returns. The mix is named Mix and holds
     * default categories in the given order.
     */
    private fun insertMix(vararg categories: AffirmationCategory): Int = runBlocking {
        koin<MotivationUseCase>().customCategories.insert(
            CustomCategory(0, "Mix", "", 0, categories.map { DisplayCategory.DefaultDisplayCategory(it.name, it.id) })
        ).toInt()
    }

    @Test
    fun ownMixIsAddedEditedRenamedAndDeleted() {
        val activity = startMain()
        // Premium comes first, since without it a mix is locked.
        buyPremium(activity)
        click(open(activity, "CategoriesFragment"), R.id.btnOwnMix)
        // activity.screen() is now the own-mix screen that the first click opened.
        click(activity.screen()!!, R.id.btnAddNewMix)
        val add = activity.dialog("AddNewCategoryDialog")!!
        add.requireView().requireViewById<EditText>(R.id.etCategoryName).setText("Morning")
        click(add, R.id.btnCreate)

        // The new, empty mix opens in its edit screen.
        waitUntil("edit screen") { activity.screen() is EditCategoryFragment && mixes().size == 1 }
        val mix = mixes().single()
        assertEquals("Morning", mix.name)
        assertEquals(emptyList<Int>(), ids(mix))
        val edit = activity.screen() as EditCategoryFragment
        toggle(edit, Confidence)
        toggle(edit, Calm)
        click(edit, R.id.btnSave)
        // Saving keeps the tap order and returns to the own-mix list.
        waitUntil("categories saved") { ids(mixes().single()) == listOf(Confidence.id, Calm.id) && activity.screen() is CustomCategoryFragment }

        // Rename and delete, from the mix's row.
        val rows = activity.screen()!!.requireView().requireViewById<RecyclerView>(R.id.rvCategories)
        // The list holds CustomCategory items, matched by the stored mix's id.
        val holder = row(rows, { (rows.adapter as CustomCategoryAdapter).currentList }) { (it as CustomCategory).id == mix.id }
        (holder as CustomCategoryViewHolder).binding.panelView.performClick()
        waitUntil("edit screen") { activity.screen() is EditCategoryFragment }
        val again = activity.screen() as EditCategoryFragment
        // The dialog showed the old name; the new one is stored trimmed, as the next wait checks.
        assertEquals("Morning", rename(activity, again, "  Evening "))
        waitUntil("renamed") { mixes().single().name == "Evening" }
        // Renaming leaves the categories as they were.
        assertEquals(listOf(Confidence.id, Calm.id), ids(mixes().single()))
        waitUntil("name shown") { again.requireView().requireViewById<TextView>(R.id.tvCategoryName).text.toString() == "Evening" }

        click(again, R.id.btnDelete)
        delete(activity)
        // Deleting returns to the own-mix list with no mixes left.
        waitUntil("deleted") { mixes().isEmpty() && activity.screen() is CustomCategoryFragment }
    }

    /** A blank name adds no mix and does not rename one. */
    @Test
    fun blankNamesAreDropped() {
        val activity = startMain()
        val add = open(activity, "AddNewCategoryDialog")
        add.requireView().requireViewById<EditText>(R.id.etCategoryName).setText("  ")
        click(add, R.id.btnCreate)
        // The dialog closes, and the later name check shows that no blank mix was added.
        assertNull(activity.dialog("AddNewCategoryDialog"))

        val id = insertMix(SelfLove)
        waitUntil("mix listed") { mixes().isNotEmpty() }
        rename(activity, openEdit(activity, id), " ")
        assertNull(activity.dialog("EditCategoryNameDialog"))
        // Gives any write from the blank rename time to land before the names are checked.
        Thread.sleep(300)
        idle()
        assertEquals(listOf("Mix"), mixes().map { it.name })
    }

    /**
     * "Save and use" selects the mix; saving the selected mix again makes the shown motivations
     * follow its new categories; deleting the selected mix selects General.
     */
    @Test
    fun theSelectedMixIsFollowedAndFallsBackToGeneral() {
        val activity = startMain()
        val id = insertMix(SelfLove)
        toggle(openEdit(activity, id), Calm)
        click(activity.screen()!!, R.id.btnApply)
        // For each shown motivation, the subset of its category ids that are SelfLove or Calm.
        fun shown() = activity.mainList().map { motivation -> motivation.categoriesIds.filter { it == SelfLove.id || it == Calm.id }.toSet() }
        // The selection must be this mix with both categories, and the main screen must be back.
        // Both ids must appear across the list, and every motivation must carry at least one.
        waitUntil("mix selected") {
            (preferences.getSelectedCategory() as? DisplayCategory.CustomDisplayCategory)?.let { it.id == id && ids(it) == listOf(SelfLove.id, Calm.id) } == true &&
                activity.screen() is MotivationsFragment && shown().flatten().toSet() == setOf(SelfLove.id, Calm.id) && shown().none { it.isEmpty() }
        }
        // No motivation is shown twice.
        assertEquals(activity.mainList().size, activity.mainList().map { it.id }.distinct().size)

        val edit = openEdit(activity, id)
        toggle(edit, Calm)
        click(edit, R.id.btnSave)
        // With Calm removed and the selected mix saved, every shown motivation carries SelfLove
        // and not Calm.
        waitUntil("list follows") { activity.screen() is MotivationsFragment && activity.mainList().isNotEmpty() && shown().all { it == setOf(SelfLove.id) } }

        // The delete dialog is opened directly, with the mix's id and name as arguments.
        open(activity, "DeleteCategoryDialog", Bundle().apply { putInt("CategoryId", id); putString("CategoryName", "Mix") })
        delete(activity)
        // Deleting the selected mix leaves General as the category.
        waitUntil("general selected") { koin<MotivationUseCase>().getAffirmationCategory() == AffirmationCategory.General && mixes().isEmpty() }
    }
}
