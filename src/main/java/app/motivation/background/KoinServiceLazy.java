/*
 * Supplies the PreferenceStore lazily through Koin: invoke asks the component's own scope when it
 * is a KoinScopeComponent, otherwise the root scope of its Koin instance, and returns what that
 * scope holds for the PreferenceStore class.
 */
package app.motivation.background;

import app.preferences.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class KoinServiceLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    // Resolves the preference store from the component's scope, or the root scope
    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    public KoinServiceLazy(KoinComponent koinComponent) {
        // Arity 0 marks this as the no-argument function that Kotlin's Function0 expects.
        super(0);
        this.koinComponent = koinComponent;
    }
}
