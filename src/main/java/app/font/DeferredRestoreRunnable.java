/*
 * Runnable whose three Object fields mean different things depending on kind. Kinds 0 and 1
 * restore a saved layout-manager state into the attached RecyclerView of a FontFamilyAdapter or a
 * MotivationAdapter, then run a completion callback. FontFamilyAdapter passes kind 0 as the commit
 * callback of submitList. Any other kind reports a Retrofit failure by calling the Callback's
 * onFailure with the stored Call and Throwable.
 */
package app.font;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.motivation.list.MotivationAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredRestoreRunnable implements Runnable {
    public final Object state;
    public final Object callback;
    public final Object owner;
    /**
     * 0 and 1 select the adapter restores; every other value falls to the Retrofit branch, so the
     * owner, state and callback passed must match the casts of the chosen branch or a
     * ClassCastException follows.
     */
    public final int kind;

    public DeferredRestoreRunnable(Object owner, Object state, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                FontFamilyAdapter adapter = (FontFamilyAdapter) owner;
                Parcelable savedState = (Parcelable) state;
                Function0<Unit> onEnd = (Function0<Unit>) callback;
                // The owner and the callback must be non-null, or these checks throw.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(onEnd, "$onEnd");
                RecyclerView recyclerView = adapter.recyclerView;
                // When the list is detached or has no layout manager, the restore is skipped but
                // the callback still runs.
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(savedState);
                    }
                }
                onEnd.invoke();
            }
            case 1 -> {
                MotivationAdapter adapter = (MotivationAdapter) owner;
                Parcelable savedState = (Parcelable) state;
                Function0<Unit> onComplete = (Function0<Unit>) callback;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                RecyclerView recyclerView = adapter.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(savedState);
                    }
                }
                onComplete.invoke();
            }
            default -> {
                retrofit2.Call call = (retrofit2.Call) owner;
                retrofit2.Callback errorCallback = (retrofit2.Callback) state;
                Throwable error = (Throwable) callback;
                errorCallback.onFailure(call, error);
            }
        }
    }
}
