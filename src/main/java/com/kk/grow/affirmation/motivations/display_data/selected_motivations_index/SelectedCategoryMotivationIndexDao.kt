/*
 * Room DAO over the selected_motivation_index table: it replaces the whole stored selection, reads
 * it as LiveData or once from a coroutine, deletes given rows and counts them. The replace method
 * clears the table before inserting, inside one transaction.
 */
package com.kk.grow.affirmation.motivations.display_data.selected_motivations_index

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SelectedCategoryMotivationIndexDao {

    /**
     * With an empty list the table ends up empty.
     */
    @Transaction
    suspend fun insertNewIndicesDeleteOldTransaction(motivations: List<SelectedMotivationIndex>) {
        deleteOldIndices()
        insertNewIndices(motivations)
    }

    @Query("SELECT * FROM selected_motivation_index")
    fun getIndices(): LiveData<List<SelectedMotivationIndex>>

    @Query("SELECT * FROM selected_motivation_index")
    suspend fun getSelectedIndices(): List<SelectedMotivationIndex>

    /**
     * A row with an existing primary key is overwritten rather than causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewIndices(motivations: List<SelectedMotivationIndex>)

    @Delete
    suspend fun deleteIndices(motivations: List<SelectedMotivationIndex>)

    @Query("DELETE FROM selected_motivation_index")
    suspend fun deleteOldIndices()

    @Query("SELECT COUNT(*) FROM selected_motivation_index")
    suspend fun getIndexCount(): Int
}
