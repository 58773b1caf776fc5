/*
 * Ties the rename layout to the stored mix: the mix arrives through an observer, and the field
 * gets focus and the keyboard. Save writes a copy with the new name and then closes. The binding
 * is held only between onCreateView and onDestroyView.
 */
package ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.category.EditCategoryState
import app.category.storeCustomCategory
import app.view.postWithDelay
import app.view.setDebouncedClickListener
import com.kk.grow.affirmation.R
import insets.KeyboardDialogHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CustomCategory
import org.koin.android.ext.android.inject
import util.observe

/**
 * Renames the own mix of the CategoryId argument; the field starts with its CategoryName. A blank
 * name is dropped.
 */
class EditCategoryNameDialog : KeyboardDialogHost() {

    private val viewModel: EditCategoryState by inject()

    private var binding: DialogEditCategoryNameBinding? = null

    /** The stored mix, as the database last reported it. */
    private var category: CustomCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog is created with it.
        setStyle(STYLE_NO_TITLE, R.style.DefaultDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DialogEditCategoryNameBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val arguments = requireArguments()
        // Filled only on first creation; after a restore the field keeps the text the user had
        // typed.
        if (savedInstanceState == null) {
            binding.etCategoryName.setText(arguments.getString(CATEGORY_NAME))
        }
        // Until the first result arrives, category is null, and Save stores nothing.
        observe(viewModel.useCase.customCategories.getCategory(arguments.getInt(CATEGORY_ID))) { category = it }
        setCloseButton(binding.btnClose)

        binding.etCategoryName.requestFocus()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.etCategoryName.windowInsetsController?.show(WindowInsets.Type.ime())
        } else {
            binding.etCategoryName.postWithDelay()
        }

        binding.btnSave.setDebouncedClickListener {
            // Trimmed before the check, so "  Calm " is stored as "Calm" and a name of only spaces
            // counts as blank.
            val name = binding.etCategoryName.text?.toString()?.trim()
            val current = category
            if (!name.isNullOrBlank() && current != null) {
                // copy keeps the mix's id and its other fields and changes only the name; the
                // write runs on the IO dispatcher.
                viewModel.launch(Dispatchers.IO) { viewModel.storeCustomCategory(current.copy(name = name)) }
            }
            // Closes in every case, also when nothing was stored.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed views.
        binding = null
    }

    private companion object {
        const val CATEGORY_ID = "CategoryId"
        const val CATEGORY_NAME = "CategoryName"
    }
}
