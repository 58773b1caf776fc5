package ui.dialog.addcategory

import android.content.Context
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.motivations.display_data.custom_category.CustomCategoryDao
import model.CustomCategory
import util.EventStream

/**
 * Adds own mixes. Each new mix gets a colour of the palette and no categories yet; its id is then
 * announced through [addedCategoryId], so the open mixes screen can go on to edit it.
 */
class CustomCategoryRepository(private val dao: CustomCategoryDao, private val context: Context) {

    suspend fun addCategory(name: String) {
        val palette = context.resources.obtainTypedArray(R.array.mdcolor_600)
        val color = palette.getColor((0 until palette.length()).random(), 0)
        palette.recycle()
        val id = dao.insert(CustomCategory(0, name, "", color, emptyList()))
        addedCategoryId.postValue(id.toInt())
    }

    companion object {
        /** The id of the mix added last; observers get only the mixes added after they started. */
        val addedCategoryId = EventStream<Int?>()
    }
}
