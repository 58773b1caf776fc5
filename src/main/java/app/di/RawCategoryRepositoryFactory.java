/*
 * Supplies the RawCategoryRepository singleton registered in AppModuleDefinition.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.RawCategoryRepository;

/**
 * Builds RawCategoryRepository from the Context given by androidContext. The parameters are only
 * null-checked, never read.
 */
public final class RawCategoryRepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance that AppModuleDefinition passes into the singleton's
     * BeanDefinition.
     */
    public static final RawCategoryRepositoryFactory instance = new RawCategoryRepositoryFactory();

    public RawCategoryRepositoryFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext throws when Koin was started without an Android Context, in which case no
        // repository is built and the singleton lookup fails.
        return new RawCategoryRepository(ModuleExtKt.androidContext(scope));
    }
}
