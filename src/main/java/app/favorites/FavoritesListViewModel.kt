package app.favorites

import androidx.lifecycle.asFlow
import app.favoritedata.FavoriteRepository
import app.motivationdata.MotivationRepository
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import motivation.display.DisplayMotivation
import org.koin.core.component.inject

/**
 * The favourites screen: the favourite motivations, in the order they were added, and the flag
 * that shuffles them when the favourites are the selected category.
 */
class FavoritesListViewModel : BaseViewModel() {

    private val favoriteRepository: FavoriteRepository by inject()
    private val motivationRepository: MotivationRepository by inject()

    /**
     * Emits again whenever a favourite is added or removed; a favourite whose motivation is gone
     * is left out.
     */
    val motivations: Flow<List<DisplayMotivation>> = favoriteRepository.favorites.asFlow().map { favorites ->
        favorites.mapNotNull { favorite ->
            motivationRepository.getMotivation(favorite.motivationId, favorite.isCustom)?.apply { isFavorite = true }
        }
    }

    fun setFavoritesShuffled(shuffle: Boolean) {
        preferences.setFavoritesShuffled(shuffle)
    }
}
