/*
 * Koin factory definition whose only job is to delegate PaywallStateViewModel construction to
 * ViewModelResolver.resolve.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import paywall.PaywallStateViewModel;

/**
 * No shared instance field; AppModuleDefinition makes one with new during registration.
 */
public final class PaywallStateViewModelFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class<PaywallStateViewModel> cls = PaywallStateViewModel.class;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Hands on the scope, the parameters, their labels and the class. The cast throws if the
        // result is not a ViewModel.
        return (ViewModel) ViewModelResolver.resolve(scope, "$this$factory", parametersHolder, "it", cls, scope, parametersHolder);
    }

    public PaywallStateViewModelFactory() {
        super(2);
    }
}
