/*
 * Holds one motivation card's views and connects its favorite and share buttons to the adapter's
 * callbacks. The adapter creates it with the shared preferences, the item binding and the two
 * callbacks. On each bind the adapter writes fontTheme, motivation, position and tintColor into
 * its public fields. The click handlers read those fields at click time, so a click before the
 * first bind throws UninitializedPropertyAccessException. A favorite click passes a copy of the
 * motivation and the raw position, then flips the heart icon at once.
 */
package app.motivation.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.grow.affirmation.R;

import app.preferences.PreferenceStore;

import app.view.ViewHelper;

import theme.FontTheme;

import motivation.display.DisplayMotivation;

import ui.binding.MotivationItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MotivationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by the adapter's binds. The BackgroundChanged partial bind reads it back to choose the
     * color.
     */
    public FontTheme fontTheme;

    /**
     * The raw adapter position, which can exceed the list size in the looping list. It is passed
     * as-is to onFavoritesClick.
     */
    public int position;

    public final PreferenceStore prefs;
    public final MotivationItemBinding binding;
    public final Function2<DisplayMotivation, Integer, Unit> onFavoritesClick;
    public final Function1<DisplayMotivation, Unit> onShareClick;

    /**
     * Pixel sizes read once here from text_size_12 and text_size_1, then passed to the auto-size
     * helper on each bind.
     */
    public final int mainTextSize;
    public final int secondaryTextSize;
    /**
     * Null until the first bind. Each read of it checks for null and throws
     * UninitializedPropertyAccessException when it is missing.
     */
    public DisplayMotivation motivation;
    /**
     * Starts as theme_text_main_color and is replaced on each bind by the theme-derived color. The
     * heart uses it only when the motivation is not a favorite.
     */
    public ColorStateList tintColor;

    
    public MotivationViewHolder(PreferenceStore prefs,
                                MotivationItemBinding binding,
                                Function2<? super DisplayMotivation, ? super Integer,
                                        Unit> onFavoritesClick,
                                Function1<? super DisplayMotivation, Unit> onShareClick) {
        super(binding.getRoot());

        View itemView = this.itemView;

        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(onFavoritesClick, "onFavoritesClick");
        Intrinsics.checkNotNullParameter(onShareClick, "onShareClick");

        this.prefs = prefs;
        this.binding = binding;
        this.onFavoritesClick = (Function2<DisplayMotivation, Integer, Unit>) onFavoritesClick;
        this.onShareClick = (Function1<DisplayMotivation, Unit>) onShareClick;

        this.tintColor = ColorStateList.valueOf(itemView.getContext()
                .getColor(R.color.theme_text_main_color));

        this.mainTextSize = itemView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.text_size_12);

        this.secondaryTextSize = itemView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.text_size_1);

        AppCompatImageView btnFavorites = binding.btnFavorites;

        Intrinsics.checkNotNullExpressionValue(btnFavorites, "binding.btnFavorites");


        final class FavoriteClickHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object o) {

                View it = (View) o;

                Function2<DisplayMotivation, Integer, Unit> onFavoritesClick =
                        MotivationViewHolder.this.onFavoritesClick;
                // Each field is read after a fresh null check of the holder's motivation, and the
                // fields are reassembled below.
                DisplayMotivation displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                int id = displayMotivation.id;

                displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                String enMale = displayMotivation.enMale;

                displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                String enFemale = displayMotivation.enFemale;

                displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                String ruMale = displayMotivation.ruMale;

                displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                String ruFemale = displayMotivation.ruFemale;

                displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                List<Integer> categoriesIds = displayMotivation.categoriesIds;

                displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                boolean isFavorite = displayMotivation.isFavorite;

                displayMotivation = motivation;

                if (displayMotivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                boolean isCustom = displayMotivation.isCustom;

                Intrinsics.checkNotNullParameter(enMale, "enMale");
                Intrinsics.checkNotNullParameter(ruMale, "ruMale");
                Intrinsics.checkNotNullParameter(categoriesIds, "categoriesIds");

                // The callback receives a new DisplayMotivation with the same values, including
                // the unchanged isFavorite, rather than the holder's own instance. The categories
                // list object itself is shared between the two.
                DisplayMotivation displayMotivation1 = new DisplayMotivation(id,
                        enMale,
                        enFemale,
                        ruMale,
                        ruFemale,
                        categoriesIds,
                        isFavorite,
                        isCustom);

                // The position passed is the raw one, not wrapped by the list size.
                onFavoritesClick.invoke(displayMotivation1, Integer.valueOf(MotivationViewHolder.this.position));

                // Shows the toggled favorite state.
                MotivationViewHolder.this.binding.btnFavorites.clearColorFilter();

                ImageView imageView = MotivationViewHolder.this.binding.btnFavorites;
                DisplayMotivation motivation = MotivationViewHolder.this.motivation;

                if (motivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }

                // holder.motivation still carries the old flag at this point, so the icon is drawn
                // as its opposite. isFavorite false gives vec_favorite_added with no tint; true
                // gives vec_favorite_default tinted with tintColor.
                ColorStateList colorStateList = MotivationViewHolder.this.tintColor;

                if (!motivation.isFavorite) {
                    colorStateList = null;
                }

                imageView.setImageTintList(colorStateList);

                AppCompatImageView imageView4 = MotivationViewHolder.this.binding.btnFavorites;
                DisplayMotivation motivation2 = MotivationViewHolder.this.motivation;

                if (motivation2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }
                int imageResource;

                if (!motivation2.isFavorite) {
                    imageResource = R.drawable.vec_favorite_added;
                } else {
                    imageResource = R.drawable.vec_favorite_default;
                }

                imageView4.setImageResource(imageResource);

                return Unit.INSTANCE;
            }

            FavoriteClickHandler() {
                super(1);
            }
        }

        // Registered through ViewHelper. The View argument passed to the handler is not used.
        ViewHelper.setDebouncedClickListener(btnFavorites, new FavoriteClickHandler());

        AppCompatImageView btnShare = binding.btnShare;

        Intrinsics.checkNotNullExpressionValue(btnShare, "binding.btnShare");

        final class ShareClickHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object o) {

                View it = (View) o;

                Function1<DisplayMotivation, Unit> onShareClick =
                    MotivationViewHolder.this.onShareClick;

                // Unlike the favorite handler, the share callback receives the holder's own
                // motivation instance, not a copy.
                DisplayMotivation motivation =
                    MotivationViewHolder.this.motivation;

                if (motivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayMotivation");
                    throw null;
                }

                onShareClick.invoke(motivation);

                return Unit.INSTANCE;
            }

            ShareClickHandler() {
                super(1);
            }
        }

        ViewHelper.setDebouncedClickListener(btnShare, new ShareClickHandler());
    }
}
