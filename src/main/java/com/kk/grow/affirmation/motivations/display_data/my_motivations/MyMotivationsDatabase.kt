/*
 * Room storage for motivations the user wrote. toEntity turns a stored row into the
 * DisplayMotivation the motivation list shows.
 */
package com.kk.grow.affirmation.motivations.display_data.my_motivations

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import motivation.display.DisplayMotivation

/**
 * A motivation the user wrote; it has one text for every language and gender.
 */
@Entity(tableName = "my_motivations")
data class MyMotivation(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val text: String
) {
    /**
     * text fills both language slots and null both female slots. It is tagged only with
     * MY_MOTIVATIONS_CATEGORY_ID, and its two flags are false and true where bundled motivations
     * pass false and false.
     */
    fun toEntity() = DisplayMotivation(id, text, null, text, null, listOf(DisplayCategory.MY_MOTIVATIONS_CATEGORY_ID), false, true)
}

@Dao
interface MyMotivationsDao {

    @Query("SELECT * FROM my_motivations")
    fun getAll(): LiveData<List<MyMotivation>>

    @Query("SELECT * FROM my_motivations")
    suspend fun getMotivations(): List<MyMotivation>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM my_motivations WHERE id = :id")
    suspend fun getMotivation(id: Int): MyMotivation?

    /**
     * Returns the id the new motivation got.
     */
    @Insert
    suspend fun insert(motivation: MyMotivation): Long

    /**
     * Deleting an id that is not stored is a no-op.
     */
    @Query("DELETE FROM my_motivations WHERE id = :id")
    suspend fun delete(id: Int)
}

@Database(entities = [MyMotivation::class], version = 1, exportSchema = false)
abstract class MyMotivationsDatabase : RoomDatabase() {
    abstract fun myMotivationsDao(): MyMotivationsDao
}
