/*
 * Builds the Decryptor singleton from the Android Context and the RawMotivationRepository resolved
 * from the same scope.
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
import app.motivationdata.Decryptor;
import app.data.RawMotivationRepository;

/**
 * Arity-2 Koin definition. invoke receives the resolving Scope and the ParametersHolder given at
 * lookup.
 */
public final class DecryptorFactory extends Lambda implements Function2 {
    public static final DecryptorFactory instance = new DecryptorFactory();

    public DecryptorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null scope or ParametersHolder throws here, before any lookup. The parameters are
        // otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context context = ModuleExtKt.androidContext(scope);
        // Resolved with no qualifier and no parameters, which gives the root-scope
        // RawMotivationRepository singleton. If that lookup fails, no Decryptor is made.
        RawMotivationRepository rawMotivationRepository = (RawMotivationRepository) scope.get(Reflection.getOrCreateKotlinClass(RawMotivationRepository.class), null, null);
        return new Decryptor(context, rawMotivationRepository);
    }
}
