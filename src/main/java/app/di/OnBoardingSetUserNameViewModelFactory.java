/*
 * A Koin definition function for the onboarding user-name view model. It hands the scope and the
 * parameters holder to ViewModelResolver.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.onboardingtwo.OnBoardingSetUserNameViewModel;

/**
 * Resolves OnBoardingSetUserNameViewModel through ViewModelResolver with the scope and the parameters.
 */
public final class OnBoardingSetUserNameViewModelFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class<OnBoardingSetUserNameViewModel> cls = OnBoardingSetUserNameViewModel.class;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The cast to ViewModel throws ClassCastException if the resolver returns another type.
        return (ViewModel) ViewModelResolver.resolve(scope, "$this$factory", parametersHolder, "it", cls, scope, parametersHolder);
    }

    public OnBoardingSetUserNameViewModelFactory() {
        super(2);
    }
}
