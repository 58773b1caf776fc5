package app.motivationdata

import android.content.Context
import app.data.LocalDataSource
import app.data.RawMotivationRepository
import app.preferences.PreferenceStore
import motivation.display.DisplayMotivation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The motivations of the selected category's list, in the stored order, for the screens and the
 * reminders.
 */
class MotivationRepository(context: Context, private val rawMotivationRepository: RawMotivationRepository) : KoinComponent {

    private val local: LocalDataSource by inject()
    private val prefs: PreferenceStore by inject()

    /**
     * A bundled motivation, or an own one when isCustom; null when there is none with this id.
     */
    suspend fun getMotivation(id: Int, isCustom: Boolean): DisplayMotivation? =
        if (isCustom) local.myMotivationsDao.getMotivation(id)?.toEntity() else rawMotivationRepository.getMotivation(id)

    /**
     * The stored list of the selected category; places whose motivation is gone are left out.
     */
    suspend fun getSelectedMotivations(): List<DisplayMotivation> =
        local.selectedIndexDao.getSelectedIndices().sortedBy { it.position }.mapNotNull { getMotivation(it.motivationId, it.isCustom) }

    /**
     * The current index of the selected list and the motivation after it (the first after the
     * last), which a click on the notification opens; null while the list is empty.
     */
    suspend fun getNotificationMotivation(): Pair<Int, DisplayMotivation>? {
        val motivations = getSelectedMotivations()
        if (motivations.isEmpty()) return null
        val index = prefs.getCurrentMotivationIndex() % motivations.size
        return Pair(index, motivations[(index + 1) % motivations.size])
    }
}
