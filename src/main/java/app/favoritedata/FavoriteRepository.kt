package app.favoritedata

import androidx.lifecycle.LiveData
import com.kk.grow.affirmation.motivations.display_data.favorite_motivations.FavoriteMotivation

/**
 * The user's favourite motivations; isCustom tells an own motivation from a bundled one.
 */
interface FavoriteRepository {

    /**
     * Emits again whenever a favourite is added or removed.
     */
    val favorites: LiveData<List<FavoriteMotivation>>

    suspend fun getFavorites(): List<FavoriteMotivation>

    suspend fun addFavorite(motivationId: Int, isCustom: Boolean)

    suspend fun removeFavorite(motivationId: Int, isCustom: Boolean)
}
