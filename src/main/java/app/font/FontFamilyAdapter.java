/*
 * RecyclerView list of FontTheme rows. Each row shows a font's name in that font, with a marker
 * visible only on the row whose fontFamily equals selectedId. The initial selection comes from a
 * PreferenceStore resolved through Koin. onSelectionStatusChanged moves the marker by sending
 * Boolean payloads to the old and new rows, which the payload bind handles by updating only the
 * marker, and it then scrolls to the new row. submitUpdates swaps the whole list and restores the
 * scroll state after the commit; recyclerView is held only between attach and detach.
 */
package app.font;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.log.DebugLog;
import theme.FontTheme;
import app.preferences.PreferenceStore;
import diff.ItemDiffCallback;
import app.view.ViewHelper;

import com.kk.grow.affirmation.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import ui.binding.TextDividerBinding;

public final class FontFamilyAdapter extends ListAdapter<FontTheme, RecyclerView.ViewHolder>
        implements KoinComponent {
    public final Function1<FontTheme, Unit> onFontSelected;

    public int selectedId;
    /**
     * Resolved once, on first read, under a lock. The adapter is final and only a KoinComponent,
     * so the root scope of getKoin is always used. The constructor reads this, so Koin must
     * already provide a PreferenceStore when the adapter is built.
     */
    public final Lazy settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        public Object invoke() {
            KoinComponent component = FontFamilyAdapter.this;
            Scope scope;
            if (component instanceof KoinScopeComponent) {
                scope = ((KoinScopeComponent) component).getScope();
            } else {
                scope = component.getKoin().getScopeRegistry().getRootScope();
            }

            return scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), (Qualifier) null, (Function0) null);
        }
    });

    public RecyclerView recyclerView;

    public FontFamilyAdapter(Function1<? super FontTheme, Unit> onFontSelected) {
        super(new ItemDiffCallback(1));

        this.onFontSelected = (Function1) onFontSelected;

        // Field initializers run after super returns and before this body, so settings exists
        // here; the initial selection is the stored font theme's fontFamily.
        this.selectedId = ((PreferenceStore) this.settings.getValue()).getFontTheme().fontFamily;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (FontViewHolder) holder;

        var item = getCurrentList().get(position);
        // A row counts as selected when its fontFamily equals selectedId, so selectedId holds a
        // fontFamily value, not a list position.
        boolean isSelected = getCurrentList().get(position).fontFamily == selectedId;
        DebugLog.log(viewHolder, "bind " + item.name + " selected " + isSelected);

        viewHolder.boundFont = item;
        viewHolder.binding.labelText.setText(item.name);
        // item.fontFamily is the font resource id passed to ResourcesCompat.getFont.
        viewHolder.binding.labelText.setTypeface(ResourcesCompat.getFont(viewHolder.itemView.getContext(), item.fontFamily));

        ViewHelper.setVisibleOrInvisible(viewHolder.binding.dividerView, isSelected, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        var viewHolder = (FontViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        DebugLog.log(this, "onBindViewHolder");
        // A Boolean payload means only the selection marker needs updating
        if (!payloads.isEmpty() && CollectionsKt.last(payloads) instanceof Boolean) {
            boolean isSelected = getCurrentList().get(position).fontFamily == selectedId;
            ViewHelper.setVisibleOrInvisible(viewHolder.binding.dividerView, isSelected, false);
        } else {
            // Falls back to a full bind when there are no payloads or the last one is not a
            // Boolean; only the last payload is inspected.
            DebugLog.log(this, "1onBindViewHolder " + payloads.isEmpty());
            onBindViewHolder(viewHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_font_family, parent, false);
        // missingId tracks which lookup is being tried, so the exception names the first required
        // child that is absent: tvFontName first, then tvSelected.
        int missingId = R.id.tvFontName;
        AppCompatTextView fontNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvFontName);
        if (fontNameView != null) {
            missingId = R.id.tvSelected;
            View selectedView = ViewBindings.findChildViewById(view, R.id.tvSelected);
            if (selectedView != null) {
                var binding = new TextDividerBinding((RelativeLayout) view, fontNameView, selectedView);
                return new FontViewHolder(binding, this.onFontSelected);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows list with the row of selectedId marked. The list keeps its scroll offset across the
     * update; onEnd runs once the new rows are in place.
     */
    public final void submitUpdates(int selectedId, List<FontTheme> list, Function0<Unit> onEnd) {
        // Set before submitList so rows bound during the diff already compare against the new
        // selection.
        this.selectedId = selectedId;
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        // Saved before the list changes. It is null when the adapter is detached or has no layout
        // manager, and the restore is then skipped.
        Parcelable state = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        submitList(list, new DeferredRestoreRunnable(this, state, onEnd, 0));
    }

    /**
     * Example: the marker is on row 2 and the new id is on row 5. Both rows get a TRUE payload,
     * row 2 hides its marker, row 5 shows it, and the list scrolls to row 5.
     */
    public final void onSelectionStatusChanged(int selectedId) {
        DebugLog.log(this, "1 onSelectionStatusChanged " + selectedId);
        DebugLog.log(this, "2 onSelectionStatusChanged " + this.selectedId);
        List<FontTheme> list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "currentList");

        // Both searches scan the current list linearly, stop at the first match, and keep -1 when
        // no row matches.
        int oldItemIndex = -1;
        int index = 0;
        for (FontTheme item : list) {
            if (item.fontFamily == this.selectedId) {
                oldItemIndex = index;
                break;
            }
            ++index;
        }

        list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "currentList");
        Iterator<FontTheme> iterator = list.iterator();

        int newItemIndex = -1;
        index = 0;
        while (iterator.hasNext()) {
            FontTheme item = iterator.next();
            if (item.fontFamily == selectedId) {
                newItemIndex = index;
                break;
            }
            ++index;
        }

        // Must come after the first search, which looks for the old id, and before the
        // notifications, whose partial bind reads the new id.
        this.selectedId = selectedId;

        // Only found indexes inside the current list are notified; the Boolean payload makes the
        // rebind touch just the marker.
        if (oldItemIndex > -1 && oldItemIndex >= 0 && oldItemIndex < getCurrentList().size()) {
            this.notifyItemChanged(oldItemIndex, Boolean.TRUE);
        }

        if (newItemIndex > -1 && newItemIndex >= 0 && newItemIndex < getCurrentList().size()) {
            this.notifyItemChanged(newItemIndex, Boolean.TRUE);
        }

        // No scroll happens when the new id is not in the list or the adapter is detached.
        if (newItemIndex > -1) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) recyclerView.scrollToPosition(newItemIndex);
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView){
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
    }
}
