/*
 * Shows motivations as rows with localized text and a delete icon, and reports a delete tap
 * through the callback. update hands a new list to ListAdapter, which diffs it with
 * MotivationDiffCallback. Each holder remembers the motivation it last bound, so its one click
 * listener, set once at creation, deletes the right item.
 */
package motivationlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.preferences.PreferenceStore
import app.view.setDebouncedClickListener
import com.kk.grow.affirmation.R
import diff.MotivationDiffCallback
import motivation.display.DisplayMotivation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.binding.ImageRowBinding
import util.ViewBindingUtils

/**
 * A plain list of motivations (the favourites, the user's own ones): each row shows the text in the
 * app's language and the user's gender, with a delete button.
 */
class MotivationsAdapter(
    private val onDeleteClick: (DisplayMotivation) -> Unit
) : ListAdapter<DisplayMotivation, MotivationsAdapter.MotivationRowViewHolder>(MotivationDiffCallback()), KoinComponent {

    private val preferences: PreferenceStore by inject()

    fun update(motivations: List<DisplayMotivation>) {
        submitList(motivations)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MotivationRowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_favorite_motivation, parent, false)
        // The row's root, delete icon, text and divider are found by id; a missing or mistyped
        // view throws here, when the row is created.
        val binding = ImageRowBinding(
            view as RelativeLayout,
            ViewBindingUtils.findChildViewById(view, R.id.btnDeleteMotivation) as AppCompatImageView,
            ViewBindingUtils.findChildViewById(view, R.id.tvMotivationRowText) as AppCompatTextView,
            ViewBindingUtils.findChildViewById(view, R.id.vMotivationRowDivider)!!
        )
        return MotivationRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MotivationRowViewHolder, position: Int) {
        val motivation = getItem(position)
        // Stored on each bind so a recycled holder's delete tap reaches the motivation it now
        // shows, not the one bound before.
        holder.motivation = motivation
        holder.binding.labelView.text = motivation.localizedText(holder.itemView.context, preferences.getUserGender())
    }

    inner class MotivationRowViewHolder(val binding: ImageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        var motivation: DisplayMotivation? = null

        init {
            // Before the first bind motivation is null, and a tap does nothing.
            binding.iconView.setDebouncedClickListener {
                motivation?.let(onDeleteClick)
            }
        }
    }
}
