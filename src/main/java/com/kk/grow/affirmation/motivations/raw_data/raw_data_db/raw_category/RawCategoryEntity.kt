/*
 * Row type for the raw_categories table that also serves as a Moshi model for the name, id, order
 * and should_ignore keys.
 */
package com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity(tableName = "raw_categories")
data class RawCategoryEntity(
    @PrimaryKey(autoGenerate = true)
    var databaseId: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "id")
    var id: Int,
    @Json(name = "order")
    var order: Int,
    @Json(name = "should_ignore")
    var shouldIgnore: Boolean?
)
