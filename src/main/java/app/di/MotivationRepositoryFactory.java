/*
 * Resolves the Android Context and the shared RawMotivationRepository from the given scope, then
 * builds a MotivationRepository from them for the singleton definition.
 */
package app.di;

import android.content.Context;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.motivationdata.MotivationRepository;
import app.data.RawMotivationRepository;

public final class MotivationRepositoryFactory extends Lambda implements Function2 {
    public static final MotivationRepositoryFactory instance = new MotivationRepositoryFactory();

    public MotivationRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The null checks run first, so a null scope or parameters object fails before any lookup.
        // The ParametersHolder is not used beyond this check.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext needs Koin to have been started with an Android Context. Without one it
        // throws, and the repository lookup below never runs.
        Context context = ModuleExtKt.androidContext(scope);
        // This is the same lookup as in DecryptorFactory. The cast throws
        // ClassCastException if the scope returns any other type for this class.
        RawMotivationRepository rawMotivationRepository = (RawMotivationRepository) scope.get(Reflection.getOrCreateKotlinClass(RawMotivationRepository.class), null, null);
        return new MotivationRepository(context, rawMotivationRepository);
    }
}
