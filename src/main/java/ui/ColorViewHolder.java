package ui;

import ab.p_2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewHelper;

import fontcolor.FontColorData;

import lb.l_2;

import mb.j_2;

import ui.binding.CardRowBinding;

public final class ColorViewHolder extends RecyclerView.b0_2 {

    public final l_2<FontColorData, p_2> onColorClick;

    public final CardRowBinding binding;
    /**
     * Stays null until the adapter binds a row.
     */
    public FontColorData color;

    public ColorViewHolder(CardRowBinding binding, l_2<? super FontColorData, p_2> onColorClick) {
        super(binding.getConstraintRoot());
        j_2.e(onColorClick, "onColorClick");
        this.binding = binding;
        // The cast narrows the listener's parameter type. The listener is only ever called with
        // the bound FontColorData.
        this.onColorClick = (l_2<FontColorData, p_2>) onColorClick;

        ConstraintLayout cardLayout = (ConstraintLayout) binding.main;

        j_2.d(cardLayout, "binding.main");
        // Forwards clicks on the row to the color callback with the bound color.
        ViewHelper.setOnClick(cardLayout, new l_2() {
            // color is read at click time, so a recycled holder reports its current row. With
            // nothing bound, throw null raises a NullPointerException before the listener runs.
            @Override public Object v(Object obj) {
                ColorViewHolder holder = ColorViewHolder.this;
                l_2<FontColorData, p_2> listener = holder.onColorClick;
                FontColorData boundColor = holder.color;
                if (boundColor == null) {
                    j_2.l("fontColor");
                    throw null;
                }
                listener.v(boundColor);
                return p_2.a;
            }
        });
    }
}
