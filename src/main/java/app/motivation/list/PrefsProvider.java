/*
 * Supplies the PreferenceStore from Koin when invoked. MotivationAdapter wraps it in a
 * synchronized lazy, so the lookup runs on first access. A component with its own scope is
 * searched there; any other component is searched in its Koin root scope.
 */
package app.motivation.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import app.preferences.PreferenceStore;

public final class PrefsProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeComponent ?
                ((KoinScopeComponent) component).getScope() :
                component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class),
                null, null);
    }

    public PrefsProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }
}
