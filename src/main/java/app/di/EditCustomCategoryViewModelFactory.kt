/*
 * Builds an EditCustomCategoryViewModel for Koin from the first injection parameter; if there is
 * no value or it is not an Int, the call throws.
 */
package app.di

import app.editcategory.EditCustomCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditCustomCategoryViewModelFactory : Function2<Scope, ParametersHolder, EditCustomCategoryViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): EditCustomCategoryViewModel {
        return EditCustomCategoryViewModel(params.values.first() as Int)
    }
}
