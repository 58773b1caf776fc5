/*
 * Room storage for favourites, keyed by the pair motivationId and isCustom. A bundled motivation
 * and an own one with the same id are therefore separate favourites. getAll serves observers as
 * LiveData; getFavorites is a one-off read inside a coroutine.
 */
package com.kk.grow.affirmation.motivations.display_data.favorite_motivations

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase

/**
 * A favourite: a bundled motivation, or an own one when isCustom.
 */
@Entity(tableName = "favorite_motivations", primaryKeys = ["motivationId", "isCustom"])
data class FavoriteMotivation(val motivationId: Int, val isCustom: Boolean)

@Dao
interface FavoriteMotivationsDao {

    @Query("SELECT * FROM favorite_motivations")
    fun getAll(): LiveData<List<FavoriteMotivation>>

    @Query("SELECT * FROM favorite_motivations")
    suspend fun getFavorites(): List<FavoriteMotivation>

    /**
     * REPLACE makes adding the same pair again overwrite its row instead of failing, so a
     * favourite is never stored twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: FavoriteMotivation)

    /**
     * Matches on both key columns, so the isCustom flag must match as well as the id.
     */
    @Delete
    suspend fun delete(favorite: FavoriteMotivation)
}

@Database(entities = [FavoriteMotivation::class], version = 1, exportSchema = false)
abstract class FavoriteMotivationsDatabase : RoomDatabase() {
    abstract fun favoriteMotivationsDao(): FavoriteMotivationsDao
}
