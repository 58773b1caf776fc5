package model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.kk.grow.affirmation.motivations.categories.DisplayCategory

/**
 * An own mix: a named set of categories whose motivations are shown together. color is an ARGB
 * int.
 */
@JvmSuppressWildcards
@Entity(tableName = "custom_categories")
data class CustomCategory(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val color: Int,
    @JvmField val categories: List<DisplayCategory>
) {
    fun toDisplayCategory() = DisplayCategory.CustomDisplayCategory(name, id, color, description, categories)
}
