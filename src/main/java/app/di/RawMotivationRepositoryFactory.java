/*
 * Builds the RawMotivationRepository singleton, which Decryptor and MotivationRepository both
 * resolve, from the Android Context alone.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.RawMotivationRepository;

public final class RawMotivationRepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance used by AppModuleDefinition's singleton definition.
     */
    public static final RawMotivationRepositoryFactory instance = new RawMotivationRepositoryFactory();

    public RawMotivationRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        // Null checks come first. The ParametersHolder is never read afterwards.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Parameters passed at lookup have no effect on the repository. Only the Android Context
        // from the scope is used.
        return new RawMotivationRepository(ModuleExtKt.androidContext($this$single));
    }
}
