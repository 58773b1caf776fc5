package diff

import androidx.recyclerview.widget.DiffUtil
import motivation.display.DisplayMotivation

/**
 * Diff of the motivations list, with a payload naming what changed. Font and background changes
 * come from the theme, not from the items, and are sent by the screen.
 */
class MotivationDiffCallback : DiffUtil.ItemCallback<DisplayMotivation>() {

    sealed class Payload {
        object FavoriteChanged : Payload()
        object TextChanged : Payload()
        object FontChanged : Payload()
        object BackgroundChanged : Payload()
    }

    override fun areItemsTheSame(oldItem: DisplayMotivation, newItem: DisplayMotivation): Boolean =
        oldItem.id == newItem.id && oldItem.isCustom == newItem.isCustom

    override fun areContentsTheSame(oldItem: DisplayMotivation, newItem: DisplayMotivation): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: DisplayMotivation, newItem: DisplayMotivation): Any? =
        if (oldItem.isFavorite != newItem.isFavorite) Payload.FavoriteChanged else Payload.TextChanged
}
