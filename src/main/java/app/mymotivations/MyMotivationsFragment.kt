/*
 * Shows the user's own motivations and lets them add or delete one. onViewCreated wires the
 * adapter, the close button and the add row, then redraws the list each time the view model's
 * motivations emit. Deleting opens DeleteCategoryDialog with the motivation's id instead of
 * removing it here. The two top-level functions look up this layout's views by id for shared
 * binding classes.
 */
package app.mymotivations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.motivations.MotivationsViewModel
import app.view.hideKeyboard
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import motivation.display.DisplayMotivation
import motivationlist.MotivationsAdapter
import navigation.WeakNavigationHolder
import ui.binding.EditorRowBinding
import ui.binding.RecyclerBinding
import util.ViewBindingUtils
import util.observe
import java.lang.ref.WeakReference

/**
 * The user's own motivations: the list, a field to add one, and a delete button on each, which
 * asks in DeleteCategoryDialog first.
 */
class MyMotivationsFragment :
    BaseFragment<MotivationsViewModel, RecyclerBinding>(
        MotivationsViewModel::class,
        ::inflateMyMotivationsBinding
    ) {

    /**
     * Set in onViewCreated; the activity behind it is held weakly.
     */
    private var navigation: WeakNavigationHolder<MotivationsActivity>? = null

    private val adapter = MotivationsAdapter(::onMotivationDeleteClick)

    override val screenName: String
        get() = "MyMotivationsFragment"

    override fun onViewCreated() {
        // Throws ClassCastException when any activity other than MotivationsActivity hosts this
        // fragment.
        navigation = WeakNavigationHolder(WeakReference(requireActivity() as MotivationsActivity))
        val binding = binding ?: return

        binding.recyclerView.adapter = adapter
        binding.iconView.setDebouncedClickListener {
            navigation?.closeScreen(this)
        }

        val editor = bindEditor(binding.root)
        val field = editor.editorView as AppCompatEditText
        // dividerView is the add button (btnAddMyMotivation) in this binding.
        editor.dividerView.setDebouncedClickListener {
            // For example, "  hi  " is stored as "hi", while text made only of spaces adds nothing
            // and leaves the field as it is.
            val text = field.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                viewModel.addMotivation(text)
                // The field is cleared at once; the new row appears only when the view model's
                // list emits again.
                field.text = null
                field.hideKeyboard()
            }
        }

        observe(viewModel.motivations) { motivations ->
            adapter.update(motivations)
        }
    }

    private fun onMotivationDeleteClick(motivation: DisplayMotivation) {
        navigation?.openScreen(
            "DeleteCategoryDialog",
            Bundle().apply {
                // The motivation's id travels under the key "CategoryId", and IsMotivation set to
                // true tells the dialog it is a motivation, not a category.
                putInt("CategoryId", motivation.id)
                putBoolean("IsMotivation", true)
                putBoolean("IsFavoriteMotivation", false)
            }
        )
    }
}

/**
 * Inflates fragment_my_motivations: the close button (iconView) and the list (recyclerView).
 */
private fun inflateMyMotivationsBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RecyclerBinding {
    val view = inflater.inflate(R.layout.fragment_my_motivations, parent, false)
    if (attachToParent) {
        parent.addView(view)
    }
    // The lookups are cast without null checks, so a missing view throws at its cast instead of
    // giving a message that names it.
    return RecyclerBinding(
        view as ConstraintLayout,
        ViewBindingUtils.findChildViewById(view, R.id.btnMyMotivationsClose) as AppCompatImageView,
        ViewBindingUtils.findChildViewById(view, R.id.rvMyMotivations) as RecyclerView
    )
}

/**
 * The row to add a motivation in fragment_my_motivations: the title, the text field (editorView)
 * and the add button (dividerView).
 */
private fun bindEditor(root: View): EditorRowBinding = EditorRowBinding(
    ViewBindingUtils.findChildViewById(root, R.id.layMyMotivationAdd) as ConstraintLayout,
    ViewBindingUtils.findChildViewById(root, R.id.btnAddMyMotivation) as AppCompatImageView,
    ViewBindingUtils.findChildViewById(root, R.id.tvMyMotivationsTitle) as AppCompatTextView,
    ViewBindingUtils.findChildViewById(root, R.id.etMyMotivation) as AppCompatEditText
)
