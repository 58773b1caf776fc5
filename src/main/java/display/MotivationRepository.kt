package display

/**
 * The reminders read the selected list through the one MotivationRepository the module registers.
 */
typealias MotivationRepository = app.motivationdata.MotivationRepository
