package app.data

import android.content.Context
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import model.AffirmationCategory

/**
 * The categories that ship with the app, in the order of AffirmationCategory.
 */
class RawCategoryRepository(private val context: Context) {

    fun getCategories(): List<DisplayCategory.DefaultDisplayCategory> =
        AffirmationCategory.values().filter { it != AffirmationCategory.None }
            .map { DisplayCategory.DefaultDisplayCategory(context.getString(it.displayNameResId), it.id) }
}
