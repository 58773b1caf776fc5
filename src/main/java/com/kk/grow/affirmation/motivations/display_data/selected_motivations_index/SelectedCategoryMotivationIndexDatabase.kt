/*
 * Room database whose one entity is SelectedMotivationIndex, one row per list position;
 * exportSchema is off, so no schema file is written.
 */
package com.kk.grow.affirmation.motivations.display_data.selected_motivations_index

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SelectedMotivationIndex::class], version = 1, exportSchema = false)
abstract class SelectedCategoryMotivationIndexDatabase : RoomDatabase() {
    abstract fun selectedCategoryMotivationIndexDao(): SelectedCategoryMotivationIndexDao
}
