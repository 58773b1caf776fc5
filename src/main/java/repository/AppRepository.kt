package repository

/**
 * The app's stored state is the one PreferenceStore the module registers.
 */
typealias AppRepository = app.preferences.PreferenceStore
