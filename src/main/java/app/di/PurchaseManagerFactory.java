/*
 * Builds the PurchaseManager singleton from the Android Context and the PreferenceStore resolved
 * from the same scope.
 */
package app.di;

import android.content.Context;
import app.preferences.PreferenceStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.purchase.PurchaseManager;

public final class PurchaseManagerFactory extends Lambda implements Function2 {
    public static final PurchaseManagerFactory instance = new PurchaseManagerFactory();

    public PurchaseManagerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Null checks happen before either lookup. The ParametersHolder is never read afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context context = ModuleExtKt.androidContext(scope);
        // Looked up with no qualifier or parameters, which gives the root-scope PreferenceStore
        // singleton. PurchaseManager therefore shares that one PreferenceStore with every other
        // type that resolves it.
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        return new PurchaseManager(context, preferenceStore);
    }
}
