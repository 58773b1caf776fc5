/*
 * Room data access for raw_categories: count the rows, insert a batch, clear the table, and read
 * the rows sorted by the order column, either once or as LiveData.
 */
package rawcategory

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_category.RawCategoryEntity

@Dao
interface CategoryDao {

    @Query("SELECT COUNT(*) FROM raw_categories")
    suspend fun getPreloadedCategoriesCount(): Int

    /**
     * Uses Room's default ABORT strategy, so a duplicate key makes the whole batch insert throw.
     */
    @Insert
    suspend fun insertAll(categories: List<RawCategoryEntity>)

    @Query("DELETE FROM raw_categories")
    suspend fun deleteAll()

    @Query("SELECT * FROM raw_categories ORDER BY `order`")
    suspend fun getAll(): List<RawCategoryEntity>

    /**
     * Emits again whenever the table changes, as it does when the bundled data is loaded.
     */
    @Query("SELECT * FROM raw_categories ORDER BY `order`")
    fun getCategories(): LiveData<List<RawCategoryEntity>>
}
