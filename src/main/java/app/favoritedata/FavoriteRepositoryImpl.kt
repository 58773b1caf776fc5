/*
 * Keeps favourites in the favourite motivations database: add and remove wrap the id and isCustom
 * in a FavoriteMotivation for the DAO, while the reads go to the DAO directly.
 */
package app.favoritedata

import android.content.Context
import androidx.lifecycle.LiveData
import com.kk.grow.affirmation.motivations.display_data.favorite_motivations.FavoriteMotivation
import com.kk.grow.affirmation.motivations.display_data.favorite_motivations.FavoriteMotivationsDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Keeps the favourites in the favourite motivations database.
 */
class FavoriteRepositoryImpl(context: Context) : FavoriteRepository, KoinComponent {

    /**
     * Resolved from Koin at construction, so the database must be registered before this class is
     * built.
     */
    private val dao = get<FavoriteMotivationsDatabase>().favoriteMotivationsDao()

    override val favorites: LiveData<List<FavoriteMotivation>> = dao.getAll()

    override suspend fun getFavorites(): List<FavoriteMotivation> = dao.getFavorites()

    override suspend fun addFavorite(motivationId: Int, isCustom: Boolean) = dao.insert(FavoriteMotivation(motivationId, isCustom))

    override suspend fun removeFavorite(motivationId: Int, isCustom: Boolean) = dao.delete(FavoriteMotivation(motivationId, isCustom))
}
