package com.kk.grow.affirmation.ui.motivations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.motivation.MotivationViewModel
import app.motivation.list.MotivationAdapter
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import diff.MotivationDiffCallback
import fonts.FontResources
import motivation.display.DisplayMotivation
import navigation.WeakNavigationHolder
import theme.BackgroundTheme
import theme.FontTheme
import ui.binding.RecyclerPanelBinding
import ui.binding.ThreeTextBinding
import util.ViewBindingUtils
import util.observe
import java.lang.ref.WeakReference

/**
 * The main screen: the selected category's motivations, one a page in a list that loops, on the
 * stored background and font. The index of the motivation on screen is stored as the user scrolls;
 * the MOTIVATION_LIST_INDEX argument (a notification click) opens the list at that index.
 */
class MotivationsFragment :
    BaseFragment<MotivationViewModel, RecyclerPanelBinding>(
        MotivationViewModel::class,
        ::inflateMotivationsBinding
    ) {

    private var navigation: WeakNavigationHolder<MotivationsActivity>? = null

    private lateinit var adapter: MotivationAdapter

    private val snapHelper = PagerSnapHelper()

    override val screenName: String
        get() = "MotivationsFragment"

    override fun onViewCreated() {
        navigation = WeakNavigationHolder(WeakReference(requireActivity() as MotivationsActivity))
        val binding = binding ?: return

        adapter = MotivationAdapter(::onFavoritesClick, ::onShareClick)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val index = shownIndex()
                    if (index > -1) viewModel.setCurrentMotivationIndex(index)
                }
            }
        })

        val buttons = bindButtons(binding.root)
        buttons.titleText.setDebouncedClickListener {
            navigation?.openScreen("MenuFragment", null)
        }
        buttons.subtitleText.setDebouncedClickListener {
            navigation?.openScreen("CategoriesFragment", null)
        }
        buttons.valueText.setDebouncedClickListener {
            val motivation = adapter.motivations.getOrNull(shownIndex())
            navigation?.openScreen("MotivationThemesFragment", Bundle().apply {
                if (motivation != null) {
                    putInt("MOTIVATION_ID", motivation.id)
                    putBoolean("MOTIVATION_CUSTOM", motivation.isCustom)
                }
            })
        }

        observe(viewModel.backgroundTheme, ::applyBackgroundTheme)
        observe(viewModel.fontTheme, ::applyFontTheme)
        observe(viewModel.motivations, ::onMotivationsLoaded)

        // The tutorial shows how to use this screen until it is completed.
        if (!viewModel.preferences.isTutorialCompleted()) {
            navigation?.openScreen("MainTutorialStep1Fragment", null)
        }
    }

    private fun onFavoritesClick(motivation: DisplayMotivation, position: Int) {
        viewModel.addOrRemoveFromFavorites(motivation)
    }

    private fun onShareClick(motivation: DisplayMotivation) {
        navigation?.openScreen("ShareDialogFragment", Bundle().apply {
            putParcelable("MOTIVATION", motivation)
        })
    }

    /**
     * A list of other motivations (another category) is drawn anew; the same motivations (a
     * favourite changed) redraw their favourite marks. Then the list moves to the index to show:
     * the notification's at first, else the stored one, which selecting a category resets.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onMotivationsLoaded(motivations: List<DisplayMotivation>) {
        val isOtherList = adapter.motivations.map { it.id to it.isCustom } != motivations.map { it.id to it.isCustom }
        adapter.submitUpdates(motivations) {
            if (binding != null && motivations.isNotEmpty()) {
                if (isOtherList) adapter.notifyDataSetChanged() else notifyShownItems(MotivationDiffCallback.Payload.FavoriteChanged)
                val index = takeListIndexArgument() ?: viewModel.getCurrentMotivationIndex()
                if (index % motivations.size != shownIndex()) scrollTo(index)
            }
        }
    }

    /**
     * The MOTIVATION_LIST_INDEX argument, once: it is removed so that the stored index is used after.
     */
    private fun takeListIndexArgument(): Int? {
        val index = arguments?.getInt(MOTIVATION_LIST_INDEX, -1) ?: -1
        arguments?.remove(MOTIVATION_LIST_INDEX)
        return if (index > -1) index else null
    }

    /**
     * The index in the list of the motivation on screen; -1 while none is.
     */
    private fun shownIndex(): Int {
        val layoutManager = binding?.recyclerView?.layoutManager ?: return -1
        val view = snapHelper.findSnapView(layoutManager) ?: return -1
        val position = layoutManager.getPosition(view)
        return if (position == RecyclerView.NO_POSITION) -1 else adapter.wrapPosition(position)
    }

    /**
     * Shows the motivation at index, and stores it as the current one. The list is opened in the
     * middle of its positions, so it can be scrolled both ways.
     */
    private fun scrollTo(index: Int) {
        val size = adapter.motivations.size
        val position = LOOP_MIDDLE - LOOP_MIDDLE % size + index % size
        binding?.recyclerView?.scrollToPosition(position)
        viewModel.setCurrentMotivationIndex(index % size)
    }

    private fun applyBackgroundTheme(theme: BackgroundTheme) {
        val background = binding?.iconView ?: return
        // 1: image background, 2: plain color, 3: default background color
        when (theme.type) {
            1 -> {
                background.background = null
                background.setImageResource(theme.resourceId)
            }
            2 -> {
                background.setImageDrawable(null)
                background.setBackgroundColor(requireContext().getColor(theme.resourceId))
            }
            else -> {
                background.setImageDrawable(null)
                background.setBackgroundColor(requireContext().getColor(R.color.background_color))
            }
        }
        adapter.backgroundTheme = theme
        applyButtonsColor()
        notifyShownItems(MotivationDiffCallback.Payload.BackgroundChanged)
    }

    private fun applyFontTheme(theme: FontTheme) {
        adapter.fontTheme = theme
        adapter.typeface = FontResources.getTypeface(requireContext(), theme.fontFamily)
        applyButtonsColor()
        notifyShownItems(MotivationDiffCallback.Payload.FontChanged)
    }

    /**
     * The buttons take the text colour of the motivations.
     */
    private fun applyButtonsColor() {
        val binding = binding ?: return
        val color = (requireActivity() as MotivationsActivity).imageStyle().textColor()
        val buttons = bindButtons(binding.root)
        buttons.titleText.setTextColor(color)
        buttons.subtitleText.setTextColor(color)
        buttons.valueText.setTextColor(color)
    }

    /**
     * Redraws the motivations on screen with the payload, and the ones next to them, which the list
     * keeps cached for scrolling back.
     */
    private fun notifyShownItems(payload: MotivationDiffCallback.Payload) {
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        val start = maxOf(0, first - CACHED_ROWS)
        val end = layoutManager.findLastVisibleItemPosition() + CACHED_ROWS
        adapter.notifyItemRangeChanged(start, end - start + 1, payload)
    }

    companion object {
        const val MOTIVATION_LIST_INDEX = "MOTIVATION_LIST_INDEX"

        private const val LOOP_MIDDLE = Int.MAX_VALUE / 2

        private const val CACHED_ROWS = 3
    }
}

/**
 * Inflates fragment_motivations: the background (iconView) under the motivations list
 * (recyclerView), with the buttons bar on top.
 */
private fun inflateMotivationsBinding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): RecyclerPanelBinding {
    val view = inflater.inflate(R.layout.fragment_motivations, parent, false)
    if (attachToParent) {
        parent.addView(view)
    }
    return RecyclerPanelBinding(
        view as ConstraintLayout,
        ViewBindingUtils.findChildViewById(view, R.id.ivMotivationsBackground) as AppCompatImageView,
        ViewBindingUtils.findChildViewById(view, R.id.rvMotivationsPager) as RecyclerView
    )
}

/**
 * The buttons bar of fragment_motivations: menu (titleText), categories (subtitleText) and theme
 * editor (valueText).
 */
private fun bindButtons(root: View): ThreeTextBinding = ThreeTextBinding(
    ViewBindingUtils.findChildViewById(root, R.id.layMotivationsButtons) as ConstraintLayout,
    ViewBindingUtils.findChildViewById(root, R.id.btnMotivationsMenu) as AppCompatTextView,
    ViewBindingUtils.findChildViewById(root, R.id.btnMotivationsCategories) as AppCompatTextView,
    ViewBindingUtils.findChildViewById(root, R.id.btnMotivationsThemes) as AppCompatTextView,
    0
)
