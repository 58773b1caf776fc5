/*
 * Row holder for a font item: a debounced click on its root layout passes the FontTheme last set
 * into boundFont to onFontClicked.
 */
package app.font;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import theme.FontTheme;
import app.view.ViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.TextDividerBinding;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final Function1<FontTheme, Unit> onFontClicked;

    public final TextDividerBinding binding;

    /**
     * Set by the adapter on every full bind; it stays null until the first bind.
     */
    public FontTheme boundFont;

    public FontViewHolder(@NonNull TextDividerBinding binding,
                          @NonNull Function1<? super FontTheme, Unit> onFontClicked) {
        super(binding.rootLayout);

        Intrinsics.checkNotNullParameter(onFontClicked, "onFontClicked");
        this.binding = binding;
        this.onFontClicked = (Function1) onFontClicked;

        final class ClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
            ClickLambda() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                FontTheme theme = boundFont;
                // A click before any bind throws Kotlin's uninitialized-property exception naming
                // "theme". The throw null is never reached because that call always throws.
                if (theme == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theme");
                    throw null;
                }

                FontViewHolder.this.onFontClicked.invoke(theme);
                return Unit.INSTANCE;
            }
        }

        var listener = new ClickLambda();

        // The listener reads boundFont at click time, so a recycled holder reports the item it
        // currently shows.
        ViewHelper.setDebouncedClickListener(binding.rootLayout, listener);
    }
}
