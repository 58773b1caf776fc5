/*
 * Koin factory definition that delegates RawDataViewModel construction to
 * ViewModelResolver.resolve.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.rawdataview.RawDataViewModel;

/**
 * AppModuleDefinition creates this with new, as it has no static instance.
 */
public final class RawDataViewModelFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class<RawDataViewModel> cls = RawDataViewModel.class;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The scope and parameters are passed on with their labels and the class. A result that is
        // not a ViewModel throws at the cast.
        return (ViewModel) ViewModelResolver.resolve(scope, "$this$factory", parametersHolder, "it", cls, scope, parametersHolder);
    }

    public RawDataViewModelFactory() {
        super(2);
    }
}
