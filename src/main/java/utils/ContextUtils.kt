package utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat

object ContextUtils {

    /**
     * The context in the app's language: the per-app locales set with
     * AppCompatDelegate.setApplicationLocales, or the context as it is when none are set.
     */
    @JvmStatic
    fun wrap(context: Context?): Context? {
        if (context == null) return null
        val locales = AppCompatDelegate.getApplicationLocales()
        if (locales.isEmpty) return context
        val configuration = Configuration(context.resources.configuration)
        ConfigurationCompat.setLocales(configuration, locales)
        return context.createConfigurationContext(configuration)
    }
}
