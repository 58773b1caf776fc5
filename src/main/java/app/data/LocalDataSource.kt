/*
 * Holds one DAO from each of four databases that the constructor receives. Callers reach those
 * tables through the public fields rather than through the databases.
 */
package app.data

import com.kk.grow.affirmation.motivations.display_data.custom_category.CustomCategoryDatabase
import com.kk.grow.affirmation.motivations.display_data.history_motivations.HistoryMotivationsDatabase
import com.kk.grow.affirmation.motivations.display_data.my_motivations.MyMotivationsDatabase
import com.kk.grow.affirmation.motivations.display_data.selected_motivations_index.SelectedCategoryMotivationIndexDatabase

/**
 * The user's own data on the device: mixes, own motivations, the shown history and the list of the
 * selected category.
 */
class LocalDataSource(
    customCategoryDatabase: CustomCategoryDatabase,
    myMotivationsDatabase: MyMotivationsDatabase,
    historyMotivationsDatabase: HistoryMotivationsDatabase,
    selectedIndexDatabase: SelectedCategoryMotivationIndexDatabase
) {
    /**
     * All four DAOs are fetched eagerly in the constructor, once for each instance, before any
     * query runs.
     */
    val customCategoryDao = customCategoryDatabase.customCategoryDao()
    val myMotivationsDao = myMotivationsDatabase.myMotivationsDao()
    val historyDao = historyMotivationsDatabase.historyMotivationsDao()
    val selectedIndexDao = selectedIndexDatabase.selectedCategoryMotivationIndexDao()
}
