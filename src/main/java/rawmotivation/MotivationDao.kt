/*
 * Room data access for raw_motivations: count the rows, bulk insert with replacement, clear the
 * table, read all rows or one by id, and watch the list of ids.
 */
package rawmotivation

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationEntity

@Dao
interface MotivationDao {

    @Query("SELECT COUNT(*) FROM raw_motivations")
    suspend fun getPreloadedMotivationsCount(): Int

    /**
     * With REPLACE, a row whose key already exists overwrites the stored one instead of failing
     * the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(motivations: List<RawMotivationEntity>)

    @Query("DELETE FROM raw_motivations")
    suspend fun deleteAll()

    @Query("SELECT * FROM raw_motivations")
    suspend fun getAll(): List<RawMotivationEntity>

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM raw_motivations WHERE id = :id")
    suspend fun getById(id: Int): RawMotivationEntity?

    /**
     * Emits again whenever the table changes, as it does when the bundled data is loaded.
     */
    @Query("SELECT id FROM raw_motivations")
    fun getIds(): LiveData<List<Int>>
}
