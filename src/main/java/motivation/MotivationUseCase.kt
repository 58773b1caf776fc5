package motivation

/**
 * The view models' use case is the MotivationDisplayManager the module registers.
 */
typealias MotivationUseCase = app.motivationdisplay.MotivationDisplayManager
