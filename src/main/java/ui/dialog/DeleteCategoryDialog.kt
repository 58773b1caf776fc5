package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.category.EditCategoryState
import app.category.deleteCustomCategory
import com.kk.grow.affirmation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Asks, then deletes what its arguments name (the id is CategoryId in each case): a favourite
 * (IsMotivation and IsFavoriteMotivation; IsCustomFavorite tells an own motivation from a bundled
 * one) leaves the favourites, an own motivation (IsMotivation alone) is deleted, else the own mix
 * (named by CategoryName) is deleted.
 */
class DeleteCategoryDialog : DialogFragment() {

    private val viewModel: EditCategoryState by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val id = arguments.getInt("CategoryId")
        val isMotivation = arguments.getBoolean("IsMotivation")
        val isFavoriteMotivation = arguments.getBoolean("IsFavoriteMotivation")
        val message = when {
            isMotivation && isFavoriteMotivation -> getString(R.string.remove_favorite_message)
            isMotivation -> getString(R.string.delete_motivation_message)
            else -> getString(R.string.delete_mix_message, arguments.getString("CategoryName").orEmpty())
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(if (isMotivation && isFavoriteMotivation) R.string.remove else R.string.delete) { _, _ ->
                when {
                    isMotivation && isFavoriteMotivation ->
                        viewModel.removeFromFavorites(id, arguments.getBoolean("IsCustomFavorite"))
                    isMotivation -> viewModel.launch(Dispatchers.IO) { viewModel.useCase.customRepo.delete(id) }
                    else -> viewModel.launch(Dispatchers.IO) { viewModel.deleteCustomCategory(id) }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
