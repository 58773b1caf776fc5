package com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import motivation.display.DisplayMotivation

/**
 * A motivation of the bundled data as stored; categoriesIds are the categories it belongs to.
 */
@Entity(tableName = "raw_motivations")
data class RawMotivationEntity(
    @PrimaryKey val id: Int,
    val categoriesIds: List<Int>,
    val enMale: String,
    val enFemale: String?,
    val ruMale: String,
    val ruFemale: String?
) {
    fun toDisplayMotivation() = DisplayMotivation(id, enMale, enFemale, ruMale, ruFemale, categoriesIds, false, false)
}

/**
 * Stores a list of ids as one text column, for example "3,2".
 */
class IntListConverter {
    @TypeConverter
    fun fromIds(ids: List<Int>): String = ids.joinToString(",")

    @TypeConverter
    fun toIds(value: String): List<Int> = if (value.isEmpty()) emptyList() else value.split(",").map { it.toInt() }
}
