package com.kk.grow.affirmation

import android.app.Application
import app.di.AppModule
import app.rawdata.RawDataManager
import app.rawdata.preloadMotivationsIfNeeded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import reminder.ReminderSettings

/**
 * Starts Koin with the app module, then loads the bundled data into the database when it is not
 * there as expected.
 */
class AffirmationApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@AffirmationApp)
            modules(AppModule.appModule)
            // The reminders' settings, which the app module does not register.
            modules(module { single { ReminderSettings(androidContext(), get()) } })
        }
        val rawDataManager: RawDataManager = get()
        rawDataManager.launch(Dispatchers.IO) { preloadMotivationsIfNeeded(rawDataManager) }
    }
}
