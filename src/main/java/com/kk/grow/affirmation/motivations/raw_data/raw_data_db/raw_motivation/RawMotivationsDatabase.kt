package com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation

import androidx.room.RoomDatabase

import rawmotivation.MotivationDao

/**
 * Motivations are reached only through motivationDao().
 */
abstract class RawMotivationsDatabase : RoomDatabase() {
    abstract fun motivationDao(): MotivationDao
}
