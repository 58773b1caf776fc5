/*
 * Shows a list of phrase strings as single-text rows. phrases is a public list that this class
 * never changes. Its size and entries are read directly on each getItemCount and bind, and nothing
 * here tells the adapter when the list changes.
 */
package onboarding.autoscroll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewBindingUtils;

import ui.binding.TextPairBinding;

import com.kk.grow.affirmation.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AutoScrollAdapter extends RecyclerView.Adapter {

    public ArrayList<String> phrases = new ArrayList<String>();

    @Override
    public final int getItemCount() {
        return phrases.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns PhraseViewHolder.
        PhraseViewHolder phraseViewHolder = (PhraseViewHolder) holder;
        String phrase = (String) phrases.get(position);
        Intrinsics.checkNotNullExpressionValue(phrase, "values[position]");
        phraseViewHolder.binding.labelText.setText(phrase);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_onboarding_auto_scroll, parent, false);
        // If the layout has no tvPhrase child, creation fails with a NullPointerException that
        // names that id.
        AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvPhrase);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvPhrase);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a RelativeLayout for this cast to succeed.
        TextPairBinding binding = new TextPairBinding((RelativeLayout) view, textView);
        return new PhraseViewHolder(binding);
    }
}
