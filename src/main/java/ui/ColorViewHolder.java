/*
 * RecyclerView row holder for a font color, wiring the card layout's click to a callback. The
 * adapter stores the row's color in the color field while binding. A click then passes that stored
 * color to onColorClick, so the callback gets the most recently bound color.
 */
package ui;

import kotlin.Unit;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewHelper;

import fontcolor.FontColorData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardRowBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final Function1<FontColorData, Unit> onColorClick;

    public final CardRowBinding binding;
    /**
     * Stays null until the first bind.
     */
    public FontColorData color;

    public ColorViewHolder(CardRowBinding binding, Function1<? super FontColorData, Unit> onColorClick) {
        super(binding.getConstraintRoot());
        Intrinsics.checkNotNullParameter(onColorClick, "onColorClick");
        this.binding = binding;
        // The unchecked cast narrows the callback's input type; the click handler only ever passes
        // it FontColorData.
        this.onColorClick = (Function1<FontColorData, Unit>) onColorClick;

        ConstraintLayout cardLayout = (ConstraintLayout) binding.cardView;

        Intrinsics.checkNotNullExpressionValue(cardLayout, "binding.main");
        // Forwards clicks on the row to the color callback with the bound color.
        ViewHelper.setOnClick(cardLayout, new Function1() {
            @Override public Object invoke(Object obj) {
                ColorViewHolder holder = ColorViewHolder.this;
                Function1<FontColorData, Unit> listener = holder.onColorClick;
                FontColorData boundColor = holder.color;
                // A click on a row that was never bound throws an uninitialized property exception
                // rather than passing null on.
                if (boundColor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fontColor");
                    throw null;
                }
                listener.invoke(boundColor);
                return Unit.INSTANCE;
            }
        });
    }
}
