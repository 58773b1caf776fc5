/*
 * Creates the app's preference store by opening a private SharedPreferences file through the
 * Android context held by the scope. That file is then wrapped in SharedPreferenceStore together
 * with the context itself.
 */
package app.di;

import android.content.Context;
import app.preferences.PreferenceStore;
import app.preferences.SharedPreferenceStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the PreferenceStore singleton: a SharedPreferenceStore on the app's preferences file,
 * named by PreferenceKey.AppName.
 */
public final class PreferenceStoreFactory extends Lambda implements Function2 {
    /**
     * The function keeps no state, so this single instance is shared.
     */
    public static final PreferenceStoreFactory instance = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Null arguments throw here, and the parameters holder has no further use.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context context = ModuleExtKt.androidContext(scope);
        // MODE_PRIVATE limits the file to this app. Android returns the same preferences object
        // for the same name, so the name taken from the preference key has to stay fixed, or
        // earlier settings are no longer found.
        return new SharedPreferenceStore(context, context.getSharedPreferences(PreferenceStore.PreferenceKey.AppName.getValue(), Context.MODE_PRIVATE));
    }
}
