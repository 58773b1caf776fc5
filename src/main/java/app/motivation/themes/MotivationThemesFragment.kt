/*
 * Shows a live preview of a motivation text and lets the user change its font (family, color,
 * size) and its background, then save both to preferences. Clicks and adapter callbacks only write
 * values into the view model: the editing target, the active tabs, backgroundThemeData and
 * currentFontThemeData. The observers registered in onViewCreated redraw the preview, tab
 * highlights and list selections from those values. applyFontTheme is the shared path that renders
 * a font theme, and it runs after every background change too, because text color can depend on
 * the background.
 */
package app.motivation.themes

import androidx.core.content.res.ResourcesCompat
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearSnapHelper
import app.font.FontFamilyAdapter
import app.motivation.background.MotivationBackgroundAdapter
import base.BaseFragment
import com.google.android.material.slider.Slider
import com.kk.grow.affirmation.R
import fontcolor.FontColorData as FontColor
import theme.BackgroundTheme as MotivationBackgroundTheme
import theme.FontTheme as MotivationFontTheme
import ui.binding.FragmentEditThemeBinding
import motivation.display.DisplayMotivation
import conversions.fromSliderValue
import conversions.toSliderValue
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import app.view.setDebouncedClickListener
import app.view.setVisibleOrInvisible
import util.observe
import java.lang.ref.WeakReference
import androidx.core.widget.TextViewCompat
import android.util.TypedValue
import navigation.WeakNavigationHolder
import ui.SelectableListAdapter

class MotivationThemesFragment :
    BaseFragment<MotivationsThemesViewModel, FragmentEditThemeBinding>(
        MotivationsThemesViewModel::class,
        FragmentEditThemeBinding::inflate
    ) {
    /**
     * Set only when onViewCreated finds an attached activity; while it is null, close and save do
     * not navigate back.
     */
    private var fragmentRef: WeakNavigationHolder<MotivationsActivity>? = null

    /**
     * The callback only publishes the chosen theme; the backgroundThemeData observer then redraws
     * the preview and marks the selection in this adapter.
     */
    private val backgroundAdapter =
        MotivationBackgroundAdapter { selectedTheme ->
            viewModel.backgroundThemeData.value = selectedTheme
        }
    /**
     * A tapped color is turned into a theme by applyFontColor and then published, so the
     * currentFontThemeData observer re-renders the text through applyFontTheme.
     */
    private val fontColorAdapter = SelectableListAdapter(
        { fontColorData: FontColor ->
            viewModel.currentFontThemeData.value = applyFontColor(fontColorData)
        },
        0
    )
    private val fontFamilyAdapter = FontFamilyAdapter { fontFamily ->
        val newTheme = viewModel.currentFontThemeData.value ?: viewModel.preferences.fontTheme
        // The family is set on that object directly and the same instance is then published, so
        // the observer receives it with every other setting unchanged.
        newTheme.fontFamily = fontFamily.fontFamily
        viewModel.currentFontThemeData.value = newTheme
    }

    override fun getLayoutType(): Int {
        return 1
    }

    override val screenName: String
        get() = "MotivationThemesFragment"

    override fun shouldShowHeader(): Boolean {
        return true
    }

    /**
     * If there are no arguments or a key is missing, the defaults -1 and false are used.
     */
    override fun getSavedArgs(): Array<Any> {
        return arrayOf(
            arguments?.getInt("MOTIVATION_ID", -1) ?: -1,
            arguments?.getBoolean("MOTIVATION_CUSTOM", false) ?: false
        )
    }

    override fun onViewCreated() {
        if(activity != null) {
            // A weak reference keeps this fragment from holding the activity. The cast requires
            // the host activity to be a MotivationsActivity and throws otherwise.
            fragmentRef = WeakNavigationHolder(WeakReference(requireActivity() as MotivationsActivity))
        }

        binding?.btnClose?.setDebouncedClickListener {
            fragmentRef?.navigateBack(this)
        }

        binding?.btnEditFont?.setDebouncedClickListener {
            viewModel.editingTarget.value = MotivationsThemesViewModel.EditingTarget.Font
        }
        binding?.btnChangeBackground?.setDebouncedClickListener {
            viewModel.editingTarget.value = MotivationsThemesViewModel.EditingTarget.Background
        }
        // Saves the values the view model returns from getFontTheme and getBackgroundTheme rather
        // than the adapters' state, then leaves the screen.
        binding?.btnSave?.setDebouncedClickListener {
            viewModel.apply {
                preferences.setFontTheme(viewModel.getFontTheme())
                preferences.setMotivationBackgroundTheme(viewModel.getBackgroundTheme())
            }
            fragmentRef?.navigateBack(this)
        }

        binding?.btnBackgroundFluid?.setDebouncedClickListener {
            viewModel.setBackgroundEditingTab(MotivationsThemesViewModel.EditBackgroundTab.Fluid)
        }
        binding?.btnBackgroundAbstract?.setDebouncedClickListener {
            viewModel.setBackgroundEditingTab(MotivationsThemesViewModel.EditBackgroundTab.Abstract)
        }
        binding?.btnBackgroundNature?.setDebouncedClickListener {
            viewModel.setBackgroundEditingTab(MotivationsThemesViewModel.EditBackgroundTab.Nature)
        }
        binding?.btnBackgroundMono?.setDebouncedClickListener {
            viewModel.setBackgroundEditingTab(MotivationsThemesViewModel.EditBackgroundTab.Mono)
        }

        binding?.btnFontFamily?.setDebouncedClickListener {
            viewModel.setFontEditingTab(MotivationsThemesViewModel.EditFontTab.FontFamily)
        }
        binding?.btnFontColor?.setDebouncedClickListener {
            viewModel.setFontEditingTab(MotivationsThemesViewModel.EditFontTab.FontColor)
        }
        binding?.btnFontSize?.setDebouncedClickListener {
            viewModel.setFontEditingTab(MotivationsThemesViewModel.EditFontTab.FontSize)
        }

        // Highlights the chosen background tab and swaps the background list to that tab's themes.
        observe(viewModel.currentBackgroundTab) { backgroundTab: MotivationsThemesViewModel.EditBackgroundTab? ->
            backgroundTab?.let {
                binding?.tvBackgroundAbstract?.setBackgroundResource(if (it == MotivationsThemesViewModel.EditBackgroundTab.Abstract) R.drawable.dr_button_bg else android.R.color.transparent)
                binding?.tvBackgroundNature?.setBackgroundResource(if (it == MotivationsThemesViewModel.EditBackgroundTab.Nature) R.drawable.dr_button_bg else android.R.color.transparent)
                binding?.tvBackgroundMono?.setBackgroundResource(if (it == MotivationsThemesViewModel.EditBackgroundTab.Mono) R.drawable.dr_button_bg else android.R.color.transparent)
                binding?.tvBackgroundFluid?.setBackgroundResource(if (it == MotivationsThemesViewModel.EditBackgroundTab.Fluid) R.drawable.dr_button_bg else android.R.color.transparent)

                val dataSource = it.getArray()
                // The layout manager state is captured before the swap and restored in the commit
                // callback, so the new list opens at the old scroll offset instead of jumping.
                val state = backgroundAdapter.recyclerView?.layoutManager?.onSaveInstanceState()

                backgroundAdapter.submitList(dataSource
                ) {
                    backgroundAdapter.recyclerView?.layoutManager?.onRestoreInstanceState(
                        state
                    )
                }
                binding?.tvBackgroundAbstract?.setTextColor(requireContext().getColor(if (it == MotivationsThemesViewModel.EditBackgroundTab.Abstract) R.color.picker_text_color_selected else R.color.picker_text_color_default))
                binding?.tvBackgroundNature?.setTextColor(requireContext().getColor(if (it == MotivationsThemesViewModel.EditBackgroundTab.Nature) R.color.picker_text_color_selected else R.color.picker_text_color_default))
                binding?.tvBackgroundMono?.setTextColor(requireContext().getColor(if (it == MotivationsThemesViewModel.EditBackgroundTab.Mono) R.color.picker_text_color_selected else R.color.picker_text_color_default))
                binding?.tvBackgroundFluid?.setTextColor(requireContext().getColor(if (it == MotivationsThemesViewModel.EditBackgroundTab.Fluid) R.color.picker_text_color_selected else R.color.picker_text_color_default))
            }
        }

        // Highlights the chosen font tab and shows only its editor; the other two editors become
        // invisible.
        observe(viewModel.currentFontTab) { fontEditTab: MotivationsThemesViewModel.EditFontTab? ->
            fontEditTab?.let {
                binding?.tvFontFamily?.setBackgroundResource(if (it == MotivationsThemesViewModel.EditFontTab.FontFamily) R.drawable.dr_button_bg else android.R.color.transparent)
                binding?.tvFontColor?.setBackgroundResource(if (it == MotivationsThemesViewModel.EditFontTab.FontColor) R.drawable.dr_button_bg else android.R.color.transparent)
                binding?.tvFontSize?.setBackgroundResource(if (it == MotivationsThemesViewModel.EditFontTab.FontSize) R.drawable.dr_button_bg else android.R.color.transparent)
                binding?.rvFontFamily?.setVisibleOrInvisible(it == MotivationsThemesViewModel.EditFontTab.FontFamily, false)
                binding?.rvFontColor?.setVisibleOrInvisible(it == MotivationsThemesViewModel.EditFontTab.FontColor, false)
                binding?.layFontSize?.setVisibleOrInvisible(it == MotivationsThemesViewModel.EditFontTab.FontSize, false)
                binding?.tvFontFamily?.setTextColor(requireContext().getColor(if (it == MotivationsThemesViewModel.EditFontTab.FontFamily) R.color.picker_text_color_selected else R.color.picker_text_color_default))
                binding?.tvFontColor?.setTextColor(requireContext().getColor(if (it == MotivationsThemesViewModel.EditFontTab.FontColor) R.color.picker_text_color_selected else R.color.picker_text_color_default))
                binding?.tvFontSize?.setTextColor(requireContext().getColor(if (it == MotivationsThemesViewModel.EditFontTab.FontSize) R.color.picker_text_color_selected else R.color.picker_text_color_default))
            }
        }

        observe(viewModel.userBackground) { userMotivation: DisplayMotivation? ->
            if(context != null) {
                // If there is no motivation, or localizedText gives null, the text falls back to
                // the dummy motivation string.
                binding?.tvMotivationText?.text = userMotivation?.localizedText(
                    requireContext(),
                    viewModel.userGender)
                    ?: getString(R.string.dummy_motivation_text)
            }

        }

        observe(viewModel.backgroundThemeData) { selectedTheme: MotivationBackgroundTheme? ->
            if(context == null || selectedTheme == null)
                return@observe
            // 1: image background, 2: plain color, 3: default background color
            when (selectedTheme.type) {
                1 -> {
                    // Clears any color left by an earlier type 2 or 3 choice so it does not show
                    // behind the image.
                    binding?.bgView?.background = null
                    binding?.bgView?.setImageResource(selectedTheme.resourceId)
                }

                2 -> {
                    // Clears any image left by an earlier type 1 choice so it does not cover the
                    // color.
                    binding?.bgView?.setImageDrawable(null)
                    binding?.bgView?.setBackgroundColor(requireContext().getColor(selectedTheme.resourceId))
                }

                3 -> {
                    binding?.bgView?.setImageDrawable(null)
                    binding?.bgView?.setBackgroundColor(requireContext().getColor(R.color.background_color))
                }

            }
            // Any other type leaves the view as it was, but the selection mark and the font are
            // still updated.
            backgroundAdapter.setSelectedThemeId(selectedTheme.id)
            // Text color in colorMode 1 follows the background, so the text is re-rendered for
            // each new background.
            applyFontTheme(viewModel.getFontTheme())
        }

        // Panel switching needs several flags and can return early, so it lives in its own
        // observer class.
        observe(viewModel.editingTarget, EditingTargetObserver(this))
        observe(viewModel.currentFontThemeData) { fontTheme: MotivationFontTheme? ->
            applyFontTheme(fontTheme)
        }


        // Each horizontal list snaps so that one item settles into place after a fling.
        LinearSnapHelper().attachToRecyclerView(binding?.rvBackgrounds)
        binding?.rvBackgrounds?.adapter = backgroundAdapter

        LinearSnapHelper().attachToRecyclerView(binding?.rvFontFamily)
        binding?.rvFontFamily?.adapter = fontFamilyAdapter

        // Gives the adapter the current family and the full list so it can mark the current
        // family; the completion callback does nothing.
        fontFamilyAdapter.submitUpdates(
            viewModel.getFontTheme().fontFamily,
            viewModel.fontThemes
        ) {  }

        LinearSnapHelper().attachToRecyclerView(binding?.rvFontColor)
        binding?.rvFontColor?.adapter = fontColorAdapter

        // Same save-and-restore of scroll state as the background list.
        val state = fontColorAdapter.recyclerView?.layoutManager?.onSaveInstanceState()
        fontColorAdapter.submitList(viewModel.backgroundColors
        ) {
            fontColorAdapter.recyclerView?.layoutManager?.onRestoreInstanceState(
                state
            )
        }

        // The converted size is clamped to the slider range because a Material Slider rejects a
        // value outside valueFrom..valueTo. For example, a converted 40 becomes 36 and a converted
        // 10 becomes 13.
        var sliderSize = viewModel.getFontTheme().textSize.toSliderValue()
        if(sliderSize <= 13f)
            sliderSize = 13f
        if(sliderSize >= 36f)
            sliderSize = 36f
        // The bounds are set before the value so the value is never checked against an older
        // range.
        binding?.sliderIntensity?.valueFrom = 13f
        binding?.sliderIntensity?.valueTo = 36f
        binding?.sliderIntensity?.value = sliderSize
        binding?.sliderIntensity?.addOnChangeListener { slider: Slider, value: Float, fromUser: Boolean ->
            if (fromUser) {
                val fontTheme = viewModel.currentFontThemeData.value ?: viewModel.preferences.fontTheme
                fontTheme.textSize = value.fromSliderValue()
                viewModel.currentFontThemeData.value = fontTheme

            }
        }

    }

    /**
     * Changes the current theme, or the saved one when nothing has been edited yet, and returns
     * that same object. The color is always copied. A system entry switches to colorMode 1 (follow
     * the background) and any other entry to colorMode 2, so picking a system entry keeps its
     * color in the theme but hides it.
     */
    private fun applyFontColor(fontColorData: FontColor): MotivationFontTheme {
        val newTheme = viewModel.currentFontThemeData.value ?: viewModel.preferences.fontTheme

        newTheme.color = fontColorData.color
        // 1: follow the theme color, 2: custom color
        newTheme.colorMode = if(!fontColorData.isSystem)2 else 1

        return newTheme
    }

    /**
     * Renders a font theme on the preview text and syncs both font adapters to it. It returns
     * early and changes nothing when the theme is null, the fragment is detached, or the binding
     * has no text view. It is called from the font theme observer and after each background
     * change.
     */
    fun applyFontTheme(fontTheme: MotivationFontTheme?) {
        if (fontTheme == null)
            return
        if(context == null)
            return
        if (binding?.tvMotivationText == null) {
            return
        }
        // fontFamily is used as a font resource id.
        val newFont = ResourcesCompat.getFont(
            requireContext(),
            fontTheme.fontFamily)

        // Auto-size runs from the text_size_12 dimension up to fontTheme.textSize in pixels, in
        // steps of the text_size_1 dimension, so the stored size acts as the largest size the text
        // may reach.
        val minTextSize = resources.getDimensionPixelSize(R.dimen.text_size_12)
        val minTextSizeStep = resources.getDimensionPixelSize(R.dimen.text_size_1)

        binding?.tvMotivationText?.typeface = newFont
        binding?.tvMotivationText?.let {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(it, minTextSize, fontTheme.textSize, minTextSizeStep, TypedValue.COMPLEX_UNIT_PX)
        }

        val backgroundTheme = viewModel.getBackgroundTheme()
        // colorMode 1 follows the background. The default background (type 3) uses
        // theme_text_main_color, and other backgrounds use their own color. Any other colorMode
        // uses the custom color.
        var color =  if(fontTheme.colorMode == 1)
            if (backgroundTheme.type == 3) {
                requireContext().getColor(R.color.theme_text_main_color)
            } else {
                backgroundTheme.textColor
            }
        else
            fontTheme.color
        binding?.tvMotivationText?.setTextColor(color)

        val adapter = fontColorAdapter
        // The selected entry is rebuilt from the theme, with isSystem true exactly when colorMode
        // is 1, so it matches list items by equality. If the list holds no equal item, nothing is
        // marked.
        val selectedColor = FontColor(fontTheme.colorMode == 1, fontTheme.color)
        // indexOfFirst returns -1 when there is no match; with duplicates, only the first match is
        // used.
        val previousSelectionIndex: Int = adapter.currentList.indexOfFirst { it == adapter.selectedCategory }
        val newSelectionIndex: Int = adapter.currentList.indexOfFirst { it == selectedColor }
        adapter.selectedCategory = selectedColor
        if (previousSelectionIndex > -1 && previousSelectionIndex in 0 until adapter.currentList.size)
            // Only the old and new rows are rebound, with a payload so they can update partially.
            // For example, a move from index 2 to index 5 rebinds rows 2 and 5 and scrolls to 5;
            // if both indexes are equal, that row is notified twice.
            adapter.notifyItemChanged(previousSelectionIndex, true)
        if (newSelectionIndex > -1 && newSelectionIndex in 0 until adapter.currentList.size)
            adapter.notifyItemChanged(newSelectionIndex, true)
        if (newSelectionIndex > -1) {
            adapter.recyclerView?.scrollToPosition(newSelectionIndex)
        }

        // Keeps the family list's mark in step with the theme, including changes that came from
        // outside that list.
        fontFamilyAdapter.onSelectionStatusChanged(fontTheme.fontFamily)
    }

    /**
     * Passed to observe as a plain function. It holds the fragment strongly and switches the
     * screen between the background editor and the font editor. In each branch one options panel
     * is dimmed, the underline under the other panel's header is shown, and one set of views has
     * its enabled state changed. A null target changes nothing.
     */
    private class EditingTargetObserver(private val fragment: MotivationThemesFragment) :
        (MotivationsThemesViewModel.EditingTarget?) -> Unit {
        override fun invoke(editingTarget: MotivationsThemesViewModel.EditingTarget?) {
            // Defaults describe both panels visible with no underline; each branch overrides the
            // subset it needs.
            var isLayBackgroundOptionsVisible = true
            var isLayFontOptionsVisible = true
            var isLineBackgroundOptionsVisible = false
            var isLineFontOptionsVisible = false
            var isMotivationTextClickable = false
            val fontEditing: Array<View>
            val backgroundEditing: Array<View>
            var isFontEditing = false
            when (editingTarget) {
                MotivationsThemesViewModel.EditingTarget.Background -> {
                    isLineFontOptionsVisible = true
                    isLayFontOptionsVisible = false
                    backgroundEditing = arrayOf(
                        fragment.binding!!.tvBackgroundAbstract,
                        fragment.binding!!.rvBackgrounds,
                        fragment.binding!!.rvFontFamily,
                        fragment.binding!!.layFontSize,
                        fragment.binding!!.rvFontColor
                    )
                    fontEditing = emptyArray()
                    isFontEditing = false
                    // A detached fragment returns here, before the animation and before every view
                    // update below.
                    if(fragment.context == null)
                        return
                    // The first control of the panel just switched to plays an entry animation.
                    fragment.binding!!.btnBackgroundAbstract.startAnimation(
                        AnimationUtils.loadAnimation(fragment.context, R.anim.push_bottom_in_hyper)
                    )
                }

                MotivationsThemesViewModel.EditingTarget.Font -> {
                    // The preview text becomes clickable only while the font is being edited.
                    isMotivationTextClickable = true
                    isLineBackgroundOptionsVisible = true
                    isLayBackgroundOptionsVisible = false
                    fontEditing = arrayOf(
                        fragment.binding!!.rvFontFamily,
                        fragment.binding!!.layFontSize,
                        fragment.binding!!.rvFontColor,
                        fragment.binding!!.tvBackgroundAbstract,
                        fragment.binding!!.rvBackgrounds
                    )
                    backgroundEditing = emptyArray()
                    isFontEditing = true
                    if(fragment.context == null)
                        return
                    fragment.binding!!.tvFontFamily.startAnimation(
                        AnimationUtils.loadAnimation(fragment.context, R.anim.push_bottom_in_hyper)
                    )
                }

                else -> return
            }

            // In each branch one of the two arrays is empty, so only the other array's views
            // change their enabled state.
            for (view in backgroundEditing) {
                view.isEnabled = isFontEditing
            }
            for (view in fontEditing) {
                view.isEnabled = !isFontEditing
            }
            // The hidden, dimmed panel is made clickable, and the active panel is not.
            fragment.binding?.layBackgroundOptions?.isClickable =
                !isLayBackgroundOptionsVisible
            fragment.binding?.layFontOptions?.isClickable =
                !isLayFontOptionsVisible
            // Each handled branch hides one panel, and only that panel is dimmed to alpha 0.5.
            fragment.binding?.layBackgroundOptions?.alpha =
                (if (!isLayBackgroundOptionsVisible) 0.5f else 1f)
            fragment.binding?.layFontOptions?.alpha =
                (if (!isLayFontOptionsVisible) 0.5f else 1f)
            // Each underline is shown only in the branch that sets its flag, and is made invisible
            // otherwise.
            fragment.binding!!.lineBackgroundOptionsSelected.setVisibleOrInvisible(
                isLineBackgroundOptionsVisible, false
            )
            fragment.binding!!.lineFontOptionsSelected.setVisibleOrInvisible(isLineFontOptionsVisible, false)
            fragment.binding!!.tvMotivationText.isClickable = isMotivationTextClickable
        }
    }

    companion object
}
