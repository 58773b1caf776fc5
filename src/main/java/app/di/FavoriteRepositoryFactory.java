/*
 * Builds the object returned for FavoriteRepository lookups, a FavoriteRepositoryImpl made from
 * the Android Context alone.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.favoritedata.FavoriteRepositoryImpl;

public final class FavoriteRepositoryFactory extends Lambda implements Function2 {
    public static final FavoriteRepositoryFactory instance = new FavoriteRepositoryFactory();

    public FavoriteRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        // Both arguments must be non-null. The ParametersHolder is checked but never read, so
        // lookup parameters have no effect.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returned as Object. AppModuleDefinition registers it under FavoriteRepository, not under
        // the Impl class.
        return new FavoriteRepositoryImpl(ModuleExtKt.androidContext($this$single));
    }
}
