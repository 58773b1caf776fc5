package app.view

/**
 * The kind of premium offer a paywall shows: the base subscription, or one with a free trial.
 */
sealed class OptionType {
    class Base : OptionType()
    class Trial : OptionType()
}
