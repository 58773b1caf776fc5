/*
 * Feeds a RecyclerView with motivation cards from a looping list: each position maps onto the
 * current list by modulo, so scrolling never reaches an end. Koin supplies the PreferenceStore and
 * a Context through lazies, and the constructor reads the font theme, background theme and
 * typeface from them. onCreateViewHolder builds a MotivationViewHolder around the inflated item
 * layout and the two click callbacks. onBindViewHolder writes the theme, text and favorite state
 * into that holder, and the payload overload redraws only the part a MotivationDiffCallback
 * payload names. submitUpdates wraps submitList so the layout manager's saved state travels with
 * the update.
 */
package app.motivation.list;

import fonts.FontResources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.PreferenceStore;

import theme.BackgroundTheme;
import theme.FontTheme;

import util.ViewBindingUtils;

import ui.binding.MotivationItemBinding;

import com.kk.grow.affirmation.R;

import diff.MotivationDiffCallback;

import motivation.display.DisplayMotivation;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import text.AutoSizeHelper;

import app.font.DeferredRestoreRunnable;

public final class MotivationAdapter extends ListAdapter implements KoinComponent {
    /**
     * Resolved through PrefsProvider on the first getValue. The synchronized mode means the
     * initializer runs at most once, even if several threads read it first.
     */
    public final Lazy prefsLazy;
    /**
     * Resolved through ContextProvider, and read in the constructor to load the typeface.
     */
    public final Lazy contextLazy;
    /**
     * Passed unchanged to every holder. It receives the motivation and the holder's raw, unwrapped
     * position.
     */
    public final Function2<DisplayMotivation, Integer, Unit> onFavoritesClick;
    public final Function1<DisplayMotivation, Unit> onShareClick;
    /**
     * Theme state taken from the preferences at construction. These fields are public and mutable,
     * and each bind reads them at that moment, so a replaced value reaches a row only when that
     * row is bound again, for example through a FontChanged or BackgroundChanged payload.
     */
    public FontTheme fontTheme;
    public Typeface typeface;
    public BackgroundTheme backgroundTheme;
    /**
     * Null until onAttachedToRecyclerView runs; until then submitUpdates finds no layout manager
     * and passes a null state.
     */
    public RecyclerView recyclerView;

    public MotivationAdapter(Function2<? super DisplayMotivation, ? super Integer,
                                     Unit> onFavoritesClick,
                             Function1<? super DisplayMotivation, Unit> onShareClick) {
        // MotivationDiffCallback decides which rows changed and supplies the payloads read by the
        // three-argument onBindViewHolder.
        super(new MotivationDiffCallback());

        this.onFavoritesClick = (Function2<DisplayMotivation, Integer, Unit>) onFavoritesClick;
        this.onShareClick = (Function1<DisplayMotivation, Unit>) onShareClick;

        // Both lazies must exist before the next lines, because getPrefs and contextLazy.getValue
        // trigger their first Koin lookups right here.
        this.prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrefsProvider(this));
        this.contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextProvider(this));

        this.fontTheme = getPrefs().getFontTheme();
        // The typeface is derived from fontTheme.fontFamily at this point. Binds read typeface and
        // fontTheme as separate fields, so the two must be replaced together to stay in step.
        this.typeface = FontResources.getTypeface((Context) contextLazy.getValue(), this.fontTheme.fontFamily);
        this.backgroundTheme = getPrefs().getMotivationBackgroundTheme();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Kept so that submitUpdates can reach the layout manager.
        this.recyclerView = recyclerView;
    }

    @Override
    public final Koin getKoin() {
        // Returns the Koin instance through the interface's default implementation. The adapter is
        // not a KoinScopeComponent, so both providers resolve from the root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * The list loops: while it has items, the positions run on without end and wrap around it.
     */
    @Override
    public final int getItemCount() {
        // An empty list gives zero rows, so no bind runs against a list size of zero. With one
        // item, every position shows that same item.
        return getCurrentList().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Shows list; the list keeps its scroll offset across the update and onComplete runs once the
     * new items are in place.
     */
    public final void submitUpdates(List<DisplayMotivation> list, Function0<Unit> onComplete) {
        // The state is saved before submitList, so it records the scroll position from before the
        // diff moves any rows.
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        Parcelable state = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        // The saved state and onComplete go to DeferredRestoreRunnable, which submitList runs as
        // its commit callback. The state is null when the adapter is detached or has no layout
        // manager.
        submitList(list, new DeferredRestoreRunnable(this, state, onComplete, 1));
    }

    /**
     * The motivations shown, in list order.
     */
    public final List<DisplayMotivation> getMotivations() {
        return getCurrentList();
    }

    // Positions beyond the list size wrap around to its start.
    public final int wrapPosition(int position) {
        // An empty list returns the position unchanged, which avoids a modulo by zero. For
        // example, position 10 with 4 items gives 2.
        List<DisplayMotivation> items = getCurrentList();
        return items.isEmpty() ? position : position % items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // The same PreferenceStore goes to every holder, which reads the user gender from it when
        // setting text.
        PreferenceStore prefs = this.getPrefs();
        View inflated = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_motivation, parent, false);
        // id is set to each view's ID just before that view is looked up, so a failed lookup
        // reports the right view. For example, if btnFavorites and btnShare are found but
        // tvMotivationText is not, the message names tvMotivationText.
        int id = R.id.btnFavorites;

        AppCompatImageView btnFavorites = (AppCompatImageView) ViewBindingUtils.findChildViewById(inflated, R.id.btnFavorites);

        if (btnFavorites != null) {
            id = R.id.btnShare;

            AppCompatImageView btnShare = (AppCompatImageView) ViewBindingUtils.findChildViewById(inflated, R.id.btnShare);

            if (btnShare != null) {
                id = R.id.tvMotivationText;

                AppCompatTextView tvMotivationText = (AppCompatTextView) ViewBindingUtils.findChildViewById(inflated, R.id.tvMotivationText);

                if (tvMotivationText != null) {
                    // The root is cast to ConstraintLayout, so the item layout must keep that root
                    // type or this line throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) inflated;

                    MotivationItemBinding binding =
                            new MotivationItemBinding(root, btnFavorites, btnShare, tvMotivationText);

                    Function2<DisplayMotivation, Integer, Unit> onFavoritesClick = this.onFavoritesClick;
                    Function1<DisplayMotivation, Unit> onShareClick = this.onShareClick;

                    MotivationViewHolder easyViewHolder =
                            new MotivationViewHolder(prefs, binding, onFavoritesClick, onShareClick);

                    return easyViewHolder;
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String resourceName = inflated.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MotivationViewHolder holder = (MotivationViewHolder) viewHolder;
        // The raw position can be as large as Integer.MAX_VALUE, so it is reduced modulo the list
        // size. For example, position 7 with 3 items binds item 1.
        Object item = this.getItem(position % getCurrentList().size());

        Intrinsics.checkNotNullExpressionValue(item, "getItem(position % currentList.size)");

        DisplayMotivation data = (DisplayMotivation) item;
        Typeface typeface = this.typeface;
        FontTheme fontTheme = this.fontTheme;
        BackgroundTheme backgroundTheme = this.backgroundTheme;

        Intrinsics.checkNotNullParameter(fontTheme, "fontTheme");
        Intrinsics.checkNotNullParameter(backgroundTheme, "backgroundTheme");

        // fontTheme is stored before it is read back below, so the null check that follows cannot
        // trigger on this path.
        holder.fontTheme = fontTheme;
        holder.motivation = data;
        // The unwrapped position is kept and later passed to onFavoritesClick.
        holder.position = position;

        int color;

        holder.binding.tvMotivationText.setTypeface(typeface);

        AppCompatTextView tvMotivationText = holder.binding.tvMotivationText;
        int textSize = holder.mainTextSize;
        FontTheme fontTheme1 = holder.fontTheme;

        if (fontTheme1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("motivationFontTheme");
            throw null;
        }
        // The auto-size call takes the holder's two dimension sizes and the font theme's own
        // textSize.
        AutoSizeHelper.setUniformAutoSize(tvMotivationText, textSize, fontTheme1.textSize, holder.secondaryTextSize);
        // Choosing the color: colorMode 1 follows the background. It uses the
        // theme_text_main_color resource for background type 3 and the background's textColor for
        // any other type. Any other colorMode uses the font theme's own color.
        if (fontTheme.colorMode == 1) {
            if (backgroundTheme.type == 3) {
                color = holder.itemView.getContext().getColor(R.color.theme_text_main_color);
            } else {
                color = backgroundTheme.textColor;
            }
        } else {
            color = fontTheme.color;
        }

        holder.binding.tvMotivationText.setTextColor(color);

        // One color drives the text, the share icon tint and the tint of a non-favorite heart. It
        // is stored in the holder so that later partial binds and clicks reuse it.
        ColorStateList tintList = ColorStateList.valueOf(color);

        Intrinsics.checkNotNullExpressionValue(tintList, "valueOf(accentColor)");

        holder.tintColor = tintList;
        holder.binding.btnShare.setImageTintList(holder.tintColor);

        TextView tvMotivationText2 = holder.binding.tvMotivationText;
        DisplayMotivation motivation = holder.motivation;
        if (motivation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
            throw null;
        }
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        tvMotivationText2.setText(motivation.localizedText(context, holder.prefs.getUserGender()));
        holder.binding.btnFavorites.clearColorFilter();

        ImageView imageView = holder.binding.btnFavorites;
        // A favorite gets a null tint list, so vec_favorite_added shows its own colors. Otherwise
        // the default icon takes the text color.
        Object imageTint = data.isFavorite ? null : holder.tintColor;

        imageView.setImageTintList((ColorStateList) imageTint);

        holder.binding.btnFavorites.setImageResource(data.isFavorite ?
                R.drawable.vec_favorite_added :
                R.drawable.vec_favorite_default);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        MotivationViewHolder holder = (MotivationViewHolder) viewHolder;

        Intrinsics.checkNotNullParameter(payloads, "payloads");

        int color;
        Typeface typeface;

        // Only the first payload is read. An empty list, or a first entry of another type, falls
        // back to a full bind. A Payload of a kind not handled below changes nothing.
        if (!payloads.isEmpty() && payloads.get(0) instanceof MotivationDiffCallback.Payload) {
            MotivationDiffCallback.Payload payload = (MotivationDiffCallback.Payload) payloads.get(0);

            if (payload instanceof MotivationDiffCallback.Payload.FavoriteChanged) {

                // Only this branch fetches the item from the list again, because the favorite flag
                // is what changed. The text is left as it is.
                Object item =
                    this.getItem(position % getCurrentList().size());

                Intrinsics.checkNotNullExpressionValue(item, "getItem(position % currentList.size)");

                DisplayMotivation data = (DisplayMotivation) item;

                holder.motivation = data;

                holder.binding.btnFavorites.clearColorFilter();

                holder.binding.btnFavorites.setImageTintList(
                        (ColorStateList)
                        (data.isFavorite ?
                                null :
                                holder.tintColor));

                holder.binding.btnFavorites.setImageResource(
                        data.isFavorite ?
                                R.drawable.vec_favorite_added :
                                R.drawable.vec_favorite_default);

            } else if (payload instanceof MotivationDiffCallback.Payload.TextChanged) {
                // Redraws the text from the motivation stored at the last bind, using the current
                // user gender.
                TextView textView = holder.binding.tvMotivationText;
                DisplayMotivation displayMotivation = holder.motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                Context context = holder.itemView.getContext();

                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                textView.setText(displayMotivation.localizedText(context, holder.prefs.getUserGender()));

            } else if (payload instanceof MotivationDiffCallback.Payload.FontChanged) {
                // Reapplies the adapter's current typeface, font theme, sizes and color, then the
                // text and the heart tint. The heart image itself is not changed here.
                typeface = this.typeface;

                FontTheme fontTheme = this.fontTheme;
                BackgroundTheme backgroundTheme = this.backgroundTheme;

                Intrinsics.checkNotNullParameter(fontTheme, "fontTheme");
                Intrinsics.checkNotNullParameter(backgroundTheme, "backgroundTheme");

                holder.fontTheme = fontTheme;

                holder.binding.tvMotivationText.setTypeface(typeface);

                AppCompatTextView tvMotivationText = holder.binding.tvMotivationText;
                int textSize = holder.mainTextSize;
                FontTheme fontTheme2 = holder.fontTheme;

                if (fontTheme2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("motivationFontTheme");
                    throw null;
                }
                AutoSizeHelper.setUniformAutoSize(tvMotivationText, textSize, fontTheme2.textSize, holder.secondaryTextSize);

                if (fontTheme.colorMode == 1) {
                    if (backgroundTheme.type == 3) {
                        color = holder.itemView.getContext().getColor(R.color.theme_text_main_color);
                    } else {
                        color = backgroundTheme.textColor;
                    }
                } else {
                    color = fontTheme.color;
                }

                holder.binding.tvMotivationText.setTextColor(color);

                ColorStateList tintList = ColorStateList.valueOf(color);

                Intrinsics.checkNotNullExpressionValue(tintList, "valueOf(accentColor)");

                holder.tintColor = tintList;
                holder.binding.btnShare.setImageTintList(holder.tintColor);

                TextView tvText = holder.binding.tvMotivationText;
                DisplayMotivation displayItem = holder.motivation;

                if (displayItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                Context itemContext = holder.itemView.getContext();

                Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
                tvText.setText(displayItem.localizedText(itemContext, holder.prefs.getUserGender()));
                holder.binding.btnFavorites.clearColorFilter();

                ImageView imageView = holder.binding.btnFavorites;
                DisplayMotivation displayItem2 = holder.motivation;

                if (displayItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                ColorStateList imageTint = displayItem2.isFavorite ?
                        null : holder.tintColor;

                imageView.setImageTintList(imageTint);

            } else if (payload instanceof MotivationDiffCallback.Payload.BackgroundChanged) {
                // The holder keeps its font theme and only the adapter's background theme is read.
                // The color is then recomputed with the same rules as a full bind.
                BackgroundTheme backgroundTheme = this.backgroundTheme;

                Intrinsics.checkNotNullParameter(backgroundTheme, "backgroundTheme");

                FontTheme fontTheme1 = holder.fontTheme;

                if (fontTheme1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("motivationFontTheme");
                    throw null;
                }
                if (fontTheme1.colorMode == 1) {
                    if (backgroundTheme.type == 3) {
                        color = holder.itemView.getContext().getColor(R.color.theme_text_main_color);
                    } else {
                        color = backgroundTheme.textColor;
                    }
                } else {
                    FontTheme fontTheme3 = holder.fontTheme;
                    if (fontTheme3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("motivationFontTheme");
                        throw null;
                    }
                    color = fontTheme3.color;
                }
                holder.binding.tvMotivationText.setTextColor(color);

                ColorStateList tintList = ColorStateList.valueOf(color);

                Intrinsics.checkNotNullExpressionValue(tintList, "valueOf(accentColor)");

                holder.tintColor = tintList;

                holder.binding.btnShare.setImageTintList(holder.tintColor);

                TextView tvText = holder.binding.tvMotivationText;
                DisplayMotivation motivation = holder.motivation;

                if (motivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                Context itemContext = holder.itemView.getContext();

                Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
                tvText.setText(motivation.localizedText(itemContext, holder.prefs.getUserGender()));

                holder.binding.btnFavorites.clearColorFilter();

                ImageView favoriteButton = holder.binding.btnFavorites;
                DisplayMotivation favoriteItem = holder.motivation;

                if (favoriteItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                ColorStateList favoriteTint = favoriteItem.isFavorite ?
                    null : holder.tintColor;

                favoriteButton.setImageTintList(favoriteTint);
            }
        } else {
            // Falls back to the full bind, which redraws every part of the row.
            onBindViewHolder(holder, position);
        }
    }

    /**
     * The first call triggers the Koin lookup through PrefsProvider; later calls return the same
     * store.
     */
    public final PreferenceStore getPrefs() {
        return (PreferenceStore) prefsLazy.getValue();
    }
}
