package app.data

import android.content.Context
import androidx.lifecycle.LiveData
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.motivations.raw_data.raw_data_db.raw_motivation.RawMotivationsDatabase
import motivation.display.DisplayMotivation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The motivations that ship with the app: the bundled data file as it is, and its motivations as
 * loaded into the database.
 */
class RawMotivationRepository(private val context: Context) : KoinComponent {

    private val database: RawMotivationsDatabase by inject()

    /**
     * The bundled data file, res/raw/motivations.json, as text.
     */
    fun getRawData(): String =
        context.resources.openRawResource(R.raw.motivations).bufferedReader().use { it.readText() }

    /**
     * Emits again whenever the bundled motivations are loaded.
     */
    fun getMotivationIds(): LiveData<List<Int>> = database.motivationDao().getIds()

    suspend fun getMotivation(id: Int): DisplayMotivation? = database.motivationDao().getById(id)?.toDisplayMotivation()

    suspend fun getMotivations(): List<DisplayMotivation> = database.motivationDao().getAll().map { it.toDisplayMotivation() }
}
