package ui;

import app.preferences.PreferenceStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ComponentLazy extends Lambda<PreferenceStore> implements Function0<PreferenceStore> {
    public final KoinComponent component;

    public ComponentLazy(KoinComponent component) {
        super(0);
        this.component = component;
    }

    /**
     * Looks up the {@link PreferenceStore} through the component's own scope when it has one,
     * otherwise through the root scope.
     */
    @Override public PreferenceStore invoke() {
        // The lookup runs again on every call. The cast throws ClassCastException if the lookup
        // yields an object of another type.
        return (PreferenceStore) (this.component instanceof KoinScopeComponent ? ((KoinScopeComponent) this.component).getScope() : this.component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }
}
