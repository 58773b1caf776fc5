/*
 * Room database over the RawMotivationEntity table at schema version 1, registering
 * IntListConverter for column types Room cannot store directly.
 */
package com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import rawmotivation.MotivationDao

@Database(entities = [RawMotivationEntity::class], version = 1, exportSchema = false)
@TypeConverters(IntListConverter::class)
abstract class RawMotivationsDatabase : RoomDatabase() {
    abstract fun motivationDao(): MotivationDao
}
