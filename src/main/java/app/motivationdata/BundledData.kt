package app.motivationdata

import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category.RawCategoryEntity
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationEntity

/**
 * The categories of the bundled data file, as the file holds them.
 */
class CategoryData(val categories: List<Category>) {

    class Category(val id: Int, val name: String, val order: Int)

    fun mapToEntities() = categories.map { RawCategoryEntity(0, it.name, it.id, it.order, null) }
}

/**
 * The motivations of the bundled data file, as the file holds them; categories are the ids of the
 * categories each belongs to.
 */
class MotivationData(val motivations: List<Motivation>) {

    class Motivation(
        val id: Int,
        val categories: List<Int>,
        val enMale: String,
        val enFemale: String?,
        val ruMale: String,
        val ruFemale: String?
    )

    fun mapToEntities() = motivations.map { RawMotivationEntity(it.id, it.categories, it.enMale, it.enFemale, it.ruMale, it.ruFemale) }
}
