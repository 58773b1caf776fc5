package app.di;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import onboarding2.CategoryViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Hands the scope, the parameters and their receiver names to ViewModelResolver for
 * CategoryViewModel. The cast throws unless a ViewModel comes back.
 */
public final class CategoryViewModelFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class<CategoryViewModel> cls = CategoryViewModel.class;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return (ViewModel) ViewModelResolver.resolve(scope, "$this$factory", parametersHolder, "it", cls, scope, parametersHolder);
    }

    public CategoryViewModelFactory() {
        super(2);
    }
}
