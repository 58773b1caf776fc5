/*
 * Shows background themes as selectable cards in a RecyclerView and tracks one selected theme id.
 * The constructor reads the stored theme from the PreferenceStore resolved through
 * KoinServiceLazy. Each bind compares a row's theme id against that field to show or hide the
 * footer marker. setSelectedThemeId finds the old and new rows, posts SelectionChanged payloads so
 * the partial bind touches only the footer, and scrolls the attached RecyclerView to the new row.
 * Taps reach the caller through the callback handed to each view holder.
 */
package app.motivation.background;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.preferences.PreferenceStore;
import app.view.ViewHelper;

import theme.BackgroundTheme;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.kk.grow.affirmation.R;

import diff.DisplayCategoryDiffCallback;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.signature.AndroidResourceSignature;

import ui.binding.CardRowBinding;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class MotivationBackgroundAdapter extends ListAdapter<BackgroundTheme, RecyclerView.ViewHolder> implements KoinComponent {
    public final Function1<BackgroundTheme, Unit> onBackgroundClick;
    /**
     * Resolved at most once under SYNCHRONIZED mode: the first getValue in the constructor
     * triggers the Koin lookup, and later reads reuse the same store.
     */
    public final Lazy settingsLazy;
    /**
     * Holds a theme id, not a list position, so it stays valid when the list is reordered or
     * replaced; rows find it by comparing ids.
     */
    public int selectedThemeId;
    /**
     * Null while detached; it is only used for scrolling in setSelectedThemeId.
     */
    public RecyclerView recyclerView;

    public MotivationBackgroundAdapter(Function1<? super BackgroundTheme, Unit> onBackgroundClick) {
        super(new DisplayCategoryDiffCallback(2));
        this.onBackgroundClick = (Function1<BackgroundTheme, Unit>) onBackgroundClick;
        this.settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLazy(this));
        ((PreferenceStore) this.settingsLazy.getValue()).isPremiumEnabled();
        // Starts the selection from the persisted theme, so the first bind already marks that
        // theme's row.
        this.selectedThemeId = ((PreferenceStore) this.settingsLazy.getValue()).getMotivationBackgroundTheme().id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MotivationBackgroundViewHolder viewHolder = (MotivationBackgroundViewHolder) holder;
        BackgroundTheme item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        BackgroundTheme backgroundTheme = item;
        // Reads the same element getItem returned, so this is the selection check for this row.
        boolean isSelected = this.selectedThemeId == getCurrentList().get(position).id;
        viewHolder.theme = backgroundTheme;
        AppCompatTextView tvDefaultBackground = viewHolder.binding.titleText;
        // The title text shows only for type 3 themes and is hidden for the rest, so a recycled
        // row drops the label of its previous theme.
        ViewHelper.setVisibleOrInvisible(tvDefaultBackground, backgroundTheme.type == 3, false);
        // Locked themes show a plain card with no image, so a recycled row keeps nothing of the
        // theme it showed before.
        if (!backgroundTheme.isLocked) {
            // Type 1 draws a drawable resource over the default card color; type 2 clears any
            // image and fills the card with a color resource instead.
            if (backgroundTheme.type == 1) {
                ((MaterialCardView) viewHolder.binding.cardView).setCardBackgroundColor(viewHolder.defaultBackgroundColor);
                // Glide load of the background drawable into the card image, resolved for the view's host
                View view = viewHolder.itemView;
                Context context = view.getContext();
                Integer resourceId = backgroundTheme.resourceId;
                // Signature keyed by the app version and the night mode
                ImageView imageView = (AppCompatImageView) viewHolder.binding.iconView;
                Glide.with(view).load(resourceId).signature(AndroidResourceSignature.obtain(context))
                        .transform(new CenterCrop()).into(imageView);
            } else if (backgroundTheme.type == 2) {
                ((AppCompatImageView) viewHolder.binding.iconView).setImageDrawable(null);
                ((MaterialCardView) viewHolder.binding.cardView).setCardBackgroundColor(viewHolder.itemView.getContext().getColor(backgroundTheme.resourceId));
            }
        } else {
            // Clearing also cancels an image load still running for the row's last theme.
            Glide.with(viewHolder.itemView).clear(viewHolder.binding.iconView);
            ((MaterialCardView) viewHolder.binding.cardView).setCardBackgroundColor(viewHolder.defaultBackgroundColor);
        }
        // Runs on every path, so after a full bind the footer always matches the current
        // selection.
        ViewHelper.setVisibleOrInvisible(viewHolder.binding.footerView, isSelected, false);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        MotivationBackgroundViewHolder viewHolder = (MotivationBackgroundViewHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the last payload counts. With SelectionChanged the row just toggles its footer and
        // keeps its image. An empty payload list falls through to the full bind. With
        // PremiumChanged as the last payload, nothing is redrawn here.
        if (!list.isEmpty() && CollectionsKt.last(list) instanceof ItemChangePayload) {
            switch ((ItemChangePayload) CollectionsKt.last(list)) {
                case SelectionChanged: {
                    // Same id comparison as the full bind, read after setSelectedThemeId has
                    // already stored the new id.
                    boolean isSelected = this.selectedThemeId == getCurrentList().get(position).id;
                    ViewHelper.setVisibleOrInvisible(viewHolder.binding.footerView, isSelected, false);
                    break;
                }
                default:
                    break;
            }
        } else {
            onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_edit_motivation_background, parent, false);
        // missingId tracks the view about to be looked up, so when a lookup returns null the
        // exception names exactly that view's resource.
        int missingId = R.id.card;
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card);
        if (card != null) {
            missingId = R.id.ivMotivationBackground;
            AppCompatImageView ivMotivationBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivMotivationBackground);
            if (ivMotivationBackground != null) {
                missingId = R.id.tvDefaultBackground;
                AppCompatTextView tvDefaultBackground = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDefaultBackground);
                if (tvDefaultBackground != null) {
                    missingId = R.id.tvSelected;
                    View tvSelected = ViewBindings.findChildViewById(view, R.id.tvSelected);
                    if (tvSelected != null) {
                        // The layout root must be a RelativeLayout, since both the binding and the
                        // view holder cast to it.
                        CardRowBinding binding = new CardRowBinding((RelativeLayout) view, card, ivMotivationBackground,
                                tvDefaultBackground, tvSelected);
                        // Every holder gets the same click callback that was passed to the
                        // adapter.
                        return new MotivationBackgroundViewHolder(binding, this.onBackgroundClick);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setSelectedThemeId(int themeId) {
        boolean inRange;
        List<BackgroundTheme> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        Iterator<BackgroundTheme> iterator = currentList.iterator();
        // Linear scan for the first row whose id equals the current selection; it ends at -1 when
        // none does, for example on an empty list.
        int previousIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                previousIndex = -1;
                break;
            } else if (iterator.next().id == this.selectedThemeId) {
                break;
            } else {
                previousIndex++;
            }
        }
        List<BackgroundTheme> currentList2 = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList2, "currentList");
        Iterator<BackgroundTheme> iterator2 = currentList2.iterator();
        // Second scan for the requested id, with the same rules. Example: ids [5, 7, 9], selected
        // 7, themeId 9 gives previousIndex 1 and newIndex 2.
        int newIndex = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                newIndex = -1;
                break;
            } else if (iterator2.next().id == themeId) {
                break;
            } else {
                newIndex++;
            }
        }
        // Stored before notifying, so both rebinds compare against the new id: in the example, row
        // 1 hides its footer and row 2 shows it.
        this.selectedThemeId = themeId;
        if (previousIndex > -1) {
            if (previousIndex >= 0 && previousIndex < getCurrentList().size()) {
                inRange = true;
            } else {
                inRange = false;
            }
            if (inRange) {
                // A payload rebind changes only the footer and leaves the card image untouched; if
                // both ids match the same row, that row is notified twice.
                notifyItemChanged(previousIndex, ItemChangePayload.SelectionChanged);
            }
        }
        if (newIndex > -1) {
            if (newIndex >= 0 && newIndex < getCurrentList().size()) {
                inRange = true;
            } else {
                inRange = false;
            }
            if (inRange) {
                notifyItemChanged(newIndex, ItemChangePayload.SelectionChanged);
            }
        }
        RecyclerView recyclerView = this.recyclerView;
        // When the requested id is not in the list, the view scrolls to the top instead; nothing
        // scrolls while detached.
        if (newIndex > -1) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(newIndex);
                return;
            }
            return;
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final Koin getKoin() {
        // Uses KoinComponent's default global Koin context; because the adapter is not a
        // KoinScopeComponent, KoinServiceLazy resolves the store from this Koin's root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Keeps the RecyclerView this adapter is attached to, used to scroll to the selection
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Dropping the reference stops setSelectedThemeId from scrolling a view the adapter no
        // longer serves.
        this.recyclerView = null;
    }

    /**
     * Payloads for notifyItemChanged; the partial bind acts only on SelectionChanged.
     */
    public static enum ItemChangePayload {
        PremiumChanged,
        SelectionChanged
    }
}
