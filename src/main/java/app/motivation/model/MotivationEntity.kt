package app.motivation.model

/**
 * A motivation as the screens show it.
 */
typealias MotivationEntity = motivation.display.DisplayMotivation
