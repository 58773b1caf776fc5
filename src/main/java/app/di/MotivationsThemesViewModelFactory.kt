/*
 * Builds a MotivationsThemesViewModel for Koin from two positional injection parameters, an Int
 * followed by a Boolean; fewer values or other types make the call throw.
 */
package app.di

import app.motivation.themes.MotivationsThemesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MotivationsThemesViewModelFactory : Function2<Scope, ParametersHolder, MotivationsThemesViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MotivationsThemesViewModel {
        return MotivationsThemesViewModel(parameters.values.first() as Int, parameters.values[1] as Boolean)
    }
}
