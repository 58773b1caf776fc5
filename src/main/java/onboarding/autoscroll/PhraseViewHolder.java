/*
 * Keeps the text binding for one phrase row so AutoScrollAdapter can set its text.
 */
package onboarding.autoscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TextPairBinding;

import com.kk.grow.affirmation.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public PhraseViewHolder(TextPairBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;

        // The looked-up phrase is only checked, not kept
        View rootLayout = binding.rootLayout;
        String phrase = rootLayout.getContext().getString(R.string.onboarding_1_phrase_5);
        // This throws a NullPointerException if getString returns null, so creating a holder
        // requires that the string resource resolves.
        Intrinsics.checkNotNullExpressionValue(phrase, "itemView.context.getStri\u2026ng.onboarding_1_phrase_5)");
    }

}
