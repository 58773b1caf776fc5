package com.kk.grow.affirmation.motivations.display_data.selected_motivations_index

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One place of the selected category's list: the motivation shown at [position]. isCustom tells an
 * own motivation from a bundled one with the same id.
 */
@Entity(tableName = "selected_motivation_index")
data class SelectedMotivationIndex(
    @PrimaryKey val position: Int,
    val motivationId: Int,
    val isCustom: Boolean
)
