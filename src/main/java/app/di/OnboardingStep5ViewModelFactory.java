/*
 * Koin factory definition that delegates building OnboardingStep5ViewModel to
 * ViewModelResolver.resolve.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import onboarding.OnboardingStep5ViewModel;

/**
 * Constructed with new by AppModuleDefinition, since there is no shared instance field.
 */
public final class OnboardingStep5ViewModelFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class<OnboardingStep5ViewModel> cls = OnboardingStep5ViewModel.class;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Passes the scope and parameters along with their labels and the target class. The
        // ViewModel cast fails if resolve returns any other type.
        return (ViewModel) ViewModelResolver.resolve(scope, "$this$factory", parametersHolder, "it", cls, scope, parametersHolder);
    }

    public OnboardingStep5ViewModelFactory() {
        super(2);
    }
}
