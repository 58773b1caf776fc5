package app.di;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import onboarding2.GenderViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Hands the scope, the parameters and their receiver names to ViewModelResolver for
 * GenderViewModel. The cast throws unless a ViewModel comes back.
 */
public final class GenderViewModelFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class<GenderViewModel> cls = GenderViewModel.class;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return (ViewModel) ViewModelResolver.resolve(scope, "$this$factory", parametersHolder, "it", cls, scope, parametersHolder);
    }

    public GenderViewModelFactory() {
        super(2);
    }
}
