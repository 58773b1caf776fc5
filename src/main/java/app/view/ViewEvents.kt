package app.view

/**
 * Events a screen reports about its views.
 */
object ViewEvents {
    class Tracker
}
