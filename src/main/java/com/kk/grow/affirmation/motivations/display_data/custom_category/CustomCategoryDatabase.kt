/*
 * Room storage for custom category mixes. CustomCategoryDao reads mixes as LiveData and writes
 * them with suspend calls. DisplayCategoryListConverter, registered on the database, lets a
 * List<DisplayCategory> field of CustomCategory be stored as one JSON string.
 */
package com.kk.grow.affirmation.motivations.display_data.custom_category

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.room.Update
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import model.CustomCategory
import util.TextUtils

@Dao
interface CustomCategoryDao {

    /**
     * Rows come in table order, since the query has no ORDER BY; Room re-runs it and emits again
     * after each change to the table.
     */
    @Query("SELECT * FROM custom_categories")
    fun getAll(): LiveData<List<CustomCategory>>

    /**
     * Holds null while no mix has this id.
     */
    @Query("SELECT * FROM custom_categories WHERE id = :id")
    fun getCategory(id: Int): LiveData<CustomCategory?>

    /**
     * Returns the id the new mix got.
     */
    @Insert
    suspend fun insert(category: CustomCategory): Long

    /**
     * Matches the row by primary key; a mix whose id is not stored changes nothing.
     */
    @Update
    suspend fun update(category: CustomCategory)

    /**
     * Deleting an id that is not stored is a no-op.
     */
    @Query("DELETE FROM custom_categories WHERE id = :id")
    suspend fun delete(id: Int)
}

/**
 * Stores the categories of a mix as JSON text.
 */
@JvmSuppressWildcards
class DisplayCategoryListConverter {
    /**
     * Built once per converter and reused for every conversion in both directions.
     */
    private val adapter: JsonAdapter<List<DisplayCategory>> =
        TextUtils.buildParser(Moshi.Builder()).adapter(Types.newParameterizedType(List::class.java, DisplayCategory::class.java))

    @TypeConverter
    fun fromCategories(categories: List<DisplayCategory>): String = adapter.toJson(categories)

    /**
     * fromJson gives null for the JSON text null, which reads back here as an empty list rather
     * than null.
     */
    @TypeConverter
    fun toCategories(json: String): List<DisplayCategory> = adapter.fromJson(json) ?: emptyList()
}

/**
 * exportSchema is off, so Room writes no schema file for this database.
 */
@Database(entities = [CustomCategory::class], version = 1, exportSchema = false)
@TypeConverters(DisplayCategoryListConverter::class)
abstract class CustomCategoryDatabase : RoomDatabase() {
    abstract fun customCategoryDao(): CustomCategoryDao
}
