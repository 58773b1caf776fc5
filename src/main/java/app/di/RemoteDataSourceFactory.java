/*
 * A Koin definition function that creates a RemoteDataSource with no dependencies. It null-checks
 * its scope and parameters and then makes no further use of them.
 */
package app.di;

import app.data.RemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the RemoteDataSource singleton; it needs nothing.
 */
public final class RemoteDataSourceFactory extends Lambda implements Function2 {
    /**
     * Stateless, so this one instance can be shared.
     */
    public static final RemoteDataSourceFactory instance = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call returns a new object, so whether it is shared depends on how the function is
        // registered.
        return new RemoteDataSource();
    }
}
