/*
 * Holds one background card row and forwards taps on it to the adapter's click callback, passing
 * the theme last bound to the row. The adapter's full bind sets theme and reuses
 * defaultBackgroundColor for plain cards, so a bind must happen before a tap can be handled.
 */
package app.motivation.background;

import kotlin.Unit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewHelper;

import theme.BackgroundTheme;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.CardRowBinding;

public final class MotivationBackgroundViewHolder extends RecyclerView.ViewHolder {

    public BackgroundTheme theme;
    public final Function1<BackgroundTheme, Unit> onBackgroundClick;
    public final CardRowBinding binding;
    /**
     * Read once per holder from the context's color resource, so each bind can set the card color
     * without another lookup.
     */
    public final int defaultBackgroundColor;

    public MotivationBackgroundViewHolder(CardRowBinding binding, Function1<? super BackgroundTheme, Unit> onBackgroundClick) {
        super((RelativeLayout) binding.container);
        Intrinsics.checkNotNullParameter(onBackgroundClick, "onBackgroundClick");
        this.binding = binding;
        this.onBackgroundClick = (Function1<BackgroundTheme, Unit>) onBackgroundClick;
        View root = this.itemView;
        this.defaultBackgroundColor = root.getContext().getColor(com.kk.grow.affirmation.R.color.design_default_color_background);
        // Passes the bound theme to the click callback
        final class ClickCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                View view = (View) o;
                MotivationBackgroundViewHolder holder = MotivationBackgroundViewHolder.this;
                Function1<BackgroundTheme, Unit> callback = holder.onBackgroundClick;
                BackgroundTheme currentTheme = holder.theme;
                // A tap before any bind finds theme still null and throws the
                // uninitialized-property exception instead of calling back with nothing.
                if (currentTheme == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theme");
                    throw null;
                }
                callback.invoke(currentTheme);
                return Unit.INSTANCE;
            }

            public ClickCallback() {
                // Arity 1: the listener passes the tapped view, which this callback ignores.
                super(1);
            }
        }
        // The listener sits on the row root, so a tap anywhere on the card counts.
        ViewHelper.setDebouncedClickListener(root, new ClickCallback());
    }
}
