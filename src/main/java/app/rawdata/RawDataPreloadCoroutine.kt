package app.rawdata

import logging.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun CoroutineScope.preloadMotivationsIfNeeded(
    rawDataManager: RawDataManager
) {
    log("prefs.getPreloadedDBVersion() ${rawDataManager.prefs.getPreloadedDBVersion()}")
    log("prefs.getPreloadedMotivationsCount() ${rawDataManager.motivationDb.getPreloadedMotivationsCount()}")
    log("categoryDB.getPreloadedCategoriesCount() ${rawDataManager.categoryDb.getPreloadedCategoriesCount()}")
    log("motivation 1 ${rawDataManager.decryptor.getMotivationData()?.mapToEntities()?.size}")
    log("categories 1 ${rawDataManager.decryptor.getCategoryData()?.mapToEntities()?.size}")
    log("should 1 ${(rawDataManager.prefs.getPreloadedDBVersion() != 1)}")
    log("should 2 ${(rawDataManager.motivationDb.getPreloadedMotivationsCount() != 774)}")
    log("should 3 ${(rawDataManager.categoryDb.getPreloadedCategoriesCount() != 14)}")


    // A reload runs when the stored version is not 1 or either table lacks the exact expected
    // count, so a partial earlier load triggers a full reload.
    // The manager's own refresh waits until the reload is done.
    rawDataManager.dataLock.withLock {
        if(rawDataManager.prefs.getPreloadedDBVersion() != 1 ||
            rawDataManager.motivationDb.getPreloadedMotivationsCount() != 774 ||
                    rawDataManager.categoryDb.getPreloadedCategoriesCount() != 14) {
            // Either categories or motivations have not been preloaded correctly. Let's try to load them again.
            rawDataManager.motivationDb.deleteAll()
            rawDataManager.categoryDb.deleteAll()

            // A null decryption result inserts an empty list, so the count check fails again on the
            // next run.
            rawDataManager.motivationDb.insertAll(rawDataManager.decryptor.getMotivationData()?.mapToEntities() ?: ArrayList())
            rawDataManager.categoryDb.insertAll(rawDataManager.decryptor.getCategoryData()?.mapToEntities() ?: ArrayList())

            // Mark preloaded
            rawDataManager.prefs.markDbPreloaded()

        }
    }

    // Runs on every call, whether or not a reload happened.
    rawDataManager.refreshMotivations()
}
