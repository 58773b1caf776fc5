/*
 * Room log of shown motivations. Every insert adds a new row, so a motivation shown twice is
 * recorded twice. getAll lists the rows newest first by shownAt.
 */
package com.kk.grow.affirmation.motivations.display_data.history_motivations

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase

/**
 * A motivation that was shown, with the time it was shown at.
 */
@Entity(tableName = "history_motivations")
data class HistoryMotivation(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val motivationId: Int,
    val isCustom: Boolean,
    val shownAt: Long
)

@Dao
interface HistoryMotivationsDao {

    /**
     * Pass id 0: with autoGenerate, Room treats 0 as unset and assigns the next id.
     */
    @Insert
    suspend fun insert(motivation: HistoryMotivation)

    @Query("SELECT * FROM history_motivations ORDER BY shownAt DESC")
    fun getAll(): LiveData<List<HistoryMotivation>>
}

@Database(entities = [HistoryMotivation::class], version = 1, exportSchema = false)
abstract class HistoryMotivationsDatabase : RoomDatabase() {
    abstract fun historyMotivationsDao(): HistoryMotivationsDao
}
