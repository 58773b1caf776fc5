package app.motivation.background;

import app.preferences.PreferenceStore;

import mb.l_2;
import mb.w_2;

/**
 * Resolves the PreferenceStore for a component when invoked; the adapter wraps it in a Lazy and
 * reads it in its constructor.
 */
public final class KoinServiceLazy extends l_2 implements lb.a_2 {
    public final yc.a_2 koinComponent;

    // Resolves the preference store from the component's scope, or the root scope
    @Override
    public final Object invoke() {
        yc.a_2 component = this.koinComponent;
        return (component instanceof yc.b_2 ? ((yc.b_2) component).a() : component.d().a.d).a(w_2.a(PreferenceStore.class), null, null);
    }

    public KoinServiceLazy(yc.a_2 koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
