/*
 * Room database over the RawCategoryEntity table at schema version 1; callers reach its rows
 * through categoryDao.
 */
package com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category

import androidx.room.Database
import androidx.room.RoomDatabase

import rawcategory.CategoryDao

@Database(entities = [RawCategoryEntity::class], version = 1, exportSchema = false)
abstract class RawCategoriesDatabase : RoomDatabase() {
    abstract fun categoryDao(): CategoryDao
}
