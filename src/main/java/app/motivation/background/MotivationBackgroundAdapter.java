package app.motivation.background;

import ab.Lazy;
import ab.LazyKt;
import ab.Unit;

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

import androidx.activity.c_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.PreferenceStore;
import app.view.ViewHelper;

import model.BackgroundTheme;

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

import lb.l_2;

import mb.j_2;

import p2.k_2;

import ui.binding.CardRowBinding;

import v2.g_2;

/**
 * Adapter for the motivation background picker; a row's selection mark depends on selectedThemeId
 * matched by theme id, not on list position.
 */
public final class MotivationBackgroundAdapter extends ListAdapter implements yc.a_2 {
    public final l_2<BackgroundTheme, Unit> onBackgroundClick;
    public final Lazy settingsLazy;
    public int selectedThemeId;
    public RecyclerView recyclerView;

    public MotivationBackgroundAdapter(l_2<? super BackgroundTheme, Unit> onBackgroundClick) {
        super(new DisplayCategoryDiffCallback(2));
        this.onBackgroundClick = (l_2<BackgroundTheme, Unit>) onBackgroundClick;
        this.settingsLazy = LazyKt.a(1, new KoinServiceLazy(this));
        ((PreferenceStore) this.settingsLazy.getValue()).isPremiumEnabled();
        // Starts from the stored background so the saved choice is marked on first bind.
        this.selectedThemeId = ((PreferenceStore) this.settingsLazy.getValue()).getMotivationBackgroundTheme().id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MotivationBackgroundViewHolder viewHolder = (MotivationBackgroundViewHolder) holder;
        BackgroundTheme item = (BackgroundTheme) u(position);
        j_2.d(item, "getItem(position)");
        BackgroundTheme backgroundTheme = item;
        // Selection is compared by theme id, so it still holds when the list is reordered or
        // resubmitted.
        boolean isSelected = this.selectedThemeId == this.s.f.get(position).id;
        viewHolder.theme = backgroundTheme;
        AppCompatTextView tvDefaultBackground = viewHolder.binding.titleText;
        PackageInfo info = null;
        // The title text shows only for type 3 themes; other types hide it without removing it
        // from layout.
        ViewHelper.setVisibleOrInvisible(tvDefaultBackground, backgroundTheme.type == 3, false);
        // Locked themes skip image, colour and selection-mark updates, so a recycled row keeps
        // whatever those views last showed.
        if (!backgroundTheme.isLocked) {
            if (backgroundTheme.type == 1) {
                ((MaterialCardView) viewHolder.binding.cardView).setCardBackgroundColor(viewHolder.defaultBackgroundColor);
                // Glide load of the background drawable into the card image, resolved for the view's host
                View view = viewHolder.a;
                Context context = view.getContext();
                Objects.requireNonNull(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                v2.l_2 retriever = Glide.b(context).v;
                Objects.requireNonNull(retriever);
                RequestManager requestManager;
                if (!c3.j_2.h()) {
                    Objects.requireNonNull(view.getContext(),
                            "Unable to obtain a request manager for a view without a Context");
                    // The loop below walks up from the row view to find the nearest fragment that
                    // owns it; without one, the request is tied to the activity instead.
                    Activity activity = v2.l_2.a(view.getContext());
                    if (activity != null) {
                        if (activity instanceof FragmentActivity) {
                            FragmentActivity fragmentActivity = (FragmentActivity) activity;
                            // The view-to-fragment map is cleared before filling and again after
                            // use, so no views or fragments from another lookup stay referenced.
                            retriever.f.clear();
                            v2.l_2.c(fragmentActivity.o().J(), retriever.f);
                            View contentView = fragmentActivity.findViewById(android.R.id.content);
                            androidx.fragment.app.Fragment supportFragment = null;
                            // The walk stops at the content view, at the first mapped fragment, or
                            // where the parent is not a View, such as the view root.
                            for (; !view.equals(contentView); view = (View) view.getParent()) {
                                supportFragment = retriever.f.getOrDefault(view, null);
                                if (supportFragment != null || !(view.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.f.clear();
                            if (supportFragment != null) {
                                Objects.requireNonNull(supportFragment.p(),
                                        "You cannot start a load on a fragment before it is attached or after it is destroyed");
                                if (c3.j_2.h()) {
                                    requestManager = retriever.f(supportFragment.p().getApplicationContext());
                                } else {
                                    if (supportFragment.m() != null) {
                                        g_2 frameWaiter = retriever.i;
                                        supportFragment.m();
                                        frameWaiter.b();
                                    }
                                    androidx.fragment.app.FragmentManager childFragmentManager = supportFragment.o();
                                    requestManager = retriever.j(supportFragment.p(), childFragmentManager, supportFragment,
                                            supportFragment.F());
                                }
                            } else {
                                requestManager = retriever.g(fragmentActivity);
                            }
                        } else {
                            // Same walk as above, for platform fragments on an activity that is
                            // not a FragmentActivity.
                            retriever.g.clear();
                            retriever.b(activity.getFragmentManager(), retriever.g);
                            View contentView = activity.findViewById(android.R.id.content);
                            Fragment fragment = null;
                            for (; !view.equals(contentView); view = (View) view.getParent()) {
                                fragment = retriever.g.getOrDefault(view, null);
                                if (fragment != null || !(view.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.g.clear();
                            if (fragment == null) {
                                requestManager = retriever.e(activity);
                            } else {
                                // A platform fragment found for the view but detached from its
                                // activity fails here rather than loading against a null context.
                                if (fragment.getActivity() == null) {
                                    throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                                }
                                if (!c3.j_2.h()) {
                                    if (fragment.getActivity() != null) {
                                        g_2 frameWaiter = retriever.i;
                                        fragment.getActivity();
                                        frameWaiter.b();
                                    }
                                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                            fragment.isVisible());
                                } else {
                                    requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                                }
                            }
                        }
                    } else {
                        // A context that resolves to no activity falls back to the application
                        // context.
                        requestManager = retriever.f(view.getContext().getApplicationContext());
                    }
                } else {
                    requestManager = retriever.f(view.getContext().getApplicationContext());
                }
                Integer resourceId = backgroundTheme.resourceId;
                Objects.requireNonNull(requestManager);
                RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.q, requestManager, Drawable.class, requestManager.r);
                RequestBuilder loadBuilder = requestBuilder.z(resourceId);
                // Signature keyed by the app version and the night mode
                Context builderContext = requestBuilder.Q;
                ConcurrentHashMap versionKeys = b3.b_2.a;
                String packageName = builderContext.getPackageName();
                // Keys are cached per package name in a shared concurrent map, so the package
                // lookup runs once per package.
                g2.f_2 versionKey = (g2.f_2) b3.b_2.a.get(packageName);
                if (versionKey == null) {
                    try {
                        info = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature",
                                c_2.b("Cannot resolve info for").append(builderContext.getPackageName()).toString(), e);
                    }
                    // Without package info a random UUID stands in for the version, so cached
                    // entries made under it never match another process's key.
                    String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                    versionKey = new b3.d_2(version);
                    // putIfAbsent lets concurrent first loads agree on one key: whoever stored
                    // first wins and the rest adopt that key.
                    g2.f_2 existingKey = (g2.f_2) b3.b_2.a.putIfAbsent(packageName, versionKey);
                    if (existingKey != null) {
                        versionKey = existingKey;
                    }
                }
                // Masking with 0x30 keeps only the night-mode bits, e.g. uiMode 0x21 gives 0x20,
                // so day and night variants are cached apart.
                int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
                b3.a_2 signature = new b3.a_2(nightMode, versionKey);
                y2.a_2 signedOptions = loadBuilder.b((y2.f_2) new y2.f_2().l(signature));
                Objects.requireNonNull(signedOptions);
                k_2.b_2 centerOutside = k_2.c;
                RequestBuilder croppedBuilder = (RequestBuilder) signedOptions.n(new p2.h_2());
                ImageView imageView = (AppCompatImageView) viewHolder.binding.iconView;
                Objects.requireNonNull(croppedBuilder);
                c3.j_2.a();
                Objects.requireNonNull(imageView, "Argument must not be null");
                // Options adjusted to the image view's scale type
                y2.a_2 targetOptions;
                // The labelled blocks choose the view-derived options: breaking out of scaled
                // keeps the adjusted options, breaking out of unscaled uses croppedBuilder as it
                // is.
                scaled: {
                    unscaled: {
                        // Adjustment happens only when bit 2048 of croppedBuilder.q is clear,
                        // croppedBuilder.D is set and the view has a scale type.
                        if (!y2.a_2.f(croppedBuilder.q, 2048) && croppedBuilder.D && imageView.getScaleType() != null) {
                            y2.a_2 baseOptions;
                            k_2.a_2 strategy;
                            p2.i_2 transformation;
                            switch (imageView.getScaleType()) {
                                case CENTER_CROP:
                                    // Options are changed on a clone each time, so croppedBuilder
                                    // itself keeps its settings for later binds.
                                    targetOptions = croppedBuilder.clone().g(centerOutside, new p2.h_2());
                                    break scaled;
                                case CENTER_INSIDE:
                                    baseOptions = croppedBuilder.clone();
                                    strategy = k_2.b;
                                    transformation = new p2.i_2();
                                    // CENTER_INSIDE and FIT_XY share the same strategy and
                                    // transformation, applied after the switch.
                                    break;
                                case FIT_CENTER:
                                case FIT_START:
                                case FIT_END:
                                    targetOptions = croppedBuilder.clone().g(k_2.a, new p2.p_2());
                                    targetOptions.O = true;
                                    break scaled;
                                case FIT_XY:
                                    baseOptions = croppedBuilder.clone();
                                    strategy = k_2.b;
                                    transformation = new p2.i_2();
                                    break;
                                default:
                                    // Other scale types, such as MATRIX, CENTER and FIT_START's
                                    // neighbours outside this list, get no view-based adjustment.
                                    break unscaled;
                            }
                            targetOptions = baseOptions.g(strategy, transformation);
                            targetOptions.O = true;
                            break scaled;
                        }
                    }
                    targetOptions = croppedBuilder;
                }
                GlideContext glideContext = croppedBuilder.T;
                Class transcodeClass = croppedBuilder.S;
                Objects.requireNonNull(glideContext.c);
                z2.e_2 target;
                // Bitmap results and Drawable results get different targets; any other result
                // class is rejected before loading starts.
                if (Bitmap.class.equals(transcodeClass)) {
                    target = new z2.b_2(imageView);
                } else {
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    target = new z2.d_2(imageView);
                }
                croppedBuilder.y(target, targetOptions);
            } else if (backgroundTheme.type == 2) {
                ((AppCompatImageView) viewHolder.binding.iconView).setImageDrawable(null);
                ((MaterialCardView) viewHolder.binding.cardView).setCardBackgroundColor(viewHolder.a.getContext().getColor(backgroundTheme.resourceId));
            }
            // Only unlocked rows update the selection mark here.
            ViewHelper.setVisibleOrInvisible(viewHolder.binding.footerView, isSelected, false);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        MotivationBackgroundViewHolder viewHolder = (MotivationBackgroundViewHolder) holder;
        j_2.e(list, "payloads");
        // A SelectionChanged payload redraws just the selection mark instead of reloading the
        // image; an empty list or a foreign payload gets a full bind.
        if (!list.isEmpty() && bb.p_2.b0(list) instanceof ItemChangePayload) {
            switch ((ItemChangePayload) bb.p_2.b0(list)) {
                case SelectionChanged: {
                    boolean isSelected = this.selectedThemeId == this.s.f.get(position).id;
                    ViewHelper.setVisibleOrInvisible(viewHolder.binding.footerView, isSelected, false);
                    break;
                }
                // Other ItemChangePayload values leave the row as it is.
                default:
                    break;
            }
        } else {
            onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_edit_motivation_background, parent, false);
        // missingId is moved forward before each lookup, so the exception names the first view id
        // the layout lacks.
        int missingId = R.id.card;
        MaterialCardView card = (MaterialCardView) c.c_2.m(view, R.id.card);
        if (card != null) {
            missingId = R.id.ivMotivationBackground;
            AppCompatImageView ivMotivationBackground = (AppCompatImageView) c.c_2.m(view, R.id.ivMotivationBackground);
            if (ivMotivationBackground != null) {
                missingId = R.id.tvDefaultBackground;
                AppCompatTextView tvDefaultBackground = (AppCompatTextView) c.c_2.m(view, R.id.tvDefaultBackground);
                if (tvDefaultBackground != null) {
                    missingId = R.id.tvSelected;
                    View tvSelected = c.c_2.m(view, R.id.tvSelected);
                    if (tvSelected != null) {
                        CardRowBinding binding = new CardRowBinding((RelativeLayout) view, card, ivMotivationBackground,
                                tvDefaultBackground, tvSelected);
                        return new MotivationBackgroundViewHolder(binding, this.onBackgroundClick);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Marks themeId as selected, redraws the old and the new row, then brings the new row into
     * view.
     */
    public final void setSelectedThemeId(int themeId) {
        boolean inRange;
        List<BackgroundTheme> currentList = this.s.f;
        j_2.d(currentList, "currentList");
        Iterator<BackgroundTheme> iterator = currentList.iterator();
        int previousIndex = 0;
        // previousIndex ends as -1 when the old id is not in the list.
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
        List<BackgroundTheme> currentList2 = this.s.f;
        j_2.d(currentList2, "currentList");
        Iterator<BackgroundTheme> iterator2 = currentList2.iterator();
        int newIndex = 0;
        // newIndex ends as -1 when themeId is not in the list.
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
        // Updated before the rows are redrawn, so their partial bind already compares against the
        // new id.
        this.selectedThemeId = themeId;
        if (previousIndex > -1) {
            if (previousIndex >= 0 && previousIndex < this.s.f.size()) {
                inRange = true;
            } else {
                inRange = false;
            }
            if (inRange) {
                // When themeId equals the old id, the same row receives two SelectionChanged
                // payloads.
                i(previousIndex, ItemChangePayload.SelectionChanged);
            }
        }
        if (newIndex > -1) {
            if (newIndex >= 0 && newIndex < this.s.f.size()) {
                inRange = true;
            } else {
                inRange = false;
            }
            if (inRange) {
                i(newIndex, ItemChangePayload.SelectionChanged);
            }
        }
        RecyclerView recyclerView = this.recyclerView;
        if (newIndex > -1) {
            if (recyclerView != null) {
                recyclerView.g0(newIndex);
                return;
            }
            return;
        }
        // An id not in the list scrolls back to the first row.
        if (recyclerView != null) {
            recyclerView.g0(0);
        }
    }

    @Override
    public final xc.b_2 d() {
        return yc.a_2.a_3.a(this);
    }

    // Keeps the RecyclerView this adapter is attached to, used to scroll to the selection
    @Override
    public final void k(RecyclerView recyclerView) {
        j_2.e(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public final void o(RecyclerView recyclerView) {
        j_2.e(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    public static enum ItemChangePayload {
        PremiumChanged,
        SelectionChanged
    }
}
