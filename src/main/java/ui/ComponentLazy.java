package ui;

import app.preferences.PreferenceStore;

import mb.w_2;

public final class ComponentLazy extends mb.l_2 implements lb.a_2<PreferenceStore> {
    public final yc.a_2 component;

    public ComponentLazy(yc.a_2 component) {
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
        return (PreferenceStore) (this.component instanceof yc.b_2 ? ((yc.b_2) this.component).a() : this.component.d().a.d).a(w_2.a(PreferenceStore.class), null, null);
    }
}
