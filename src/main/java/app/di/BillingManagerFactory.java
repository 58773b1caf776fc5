/*
 * Koin runs this lambda for a single definition. It checks both arguments for null and then
 * resolves the app Context, the PreferenceStore and the SkuDatabase from the same scope before
 * passing them to BillingManager.
 */
package app.di;

import android.content.Context;
import app.preferences.PreferenceStore;
import billing.BillingManager;
import com.kk.grow.affirmation.billing.db.SkuDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the BillingManager singleton from the Context, the PreferenceStore and the SkuDatabase.
 */
public final class BillingManagerFactory extends Lambda implements Function2 {
    /**
     * One shared instance, since the lambda keeps no state.
     */
    public static final BillingManagerFactory instance = new BillingManagerFactory();

    public BillingManagerFactory() {
        // The arity 2 matches Koin's (Scope, ParametersHolder) definition shape.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null argument throws here, named by its receiver name; after this check the parameters
        // are not read again.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Koin throws at this call if it was started without an Android context.
        Context context = ModuleExtKt.androidContext(scope);
        // Both lookups go by class with no qualifier and no parameters; Koin throws if either type
        // has no definition.
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        SkuDatabase skuDatabase = (SkuDatabase) scope.get(Reflection.getOrCreateKotlinClass(SkuDatabase.class), null, null);
        return new BillingManager(context, preferenceStore, skuDatabase);
    }
}
