/*
 * Holds the state of a screen that edits how a motivation is shown: the picked background and font
 * themes, the open editing tab, and the colour choices offered. Both themes start from the stored
 * preferences and live in LiveData that the screen observes and writes, while the getters fall
 * back to the preferences when that LiveData is null. The background tab starts on whichever
 * companion list holds the current theme's id. On creation, a coroutine loads the motivation for
 * themeId into userBackground from one of two repositories, chosen by isCustom.
 */
package app.motivation.themes

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import theme.BackgroundTheme
import fontcolor.FontColorData
import theme.FontTheme
import app.motivation.model.MotivationEntity
import base.BaseViewModel
import com.kk.grow.affirmation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.get
import logging.log

/**
 * themeId and isCustom are read only in init, to choose which repository is asked and which
 * motivation it loads.
 */
class MotivationsThemesViewModel(
    val themeId: Int,
    val isCustom: Boolean
) : BaseViewModel() {

    /**
     * Resolves the Context through Koin only on first use, which happens in init when the colour
     * array is read; SYNCHRONIZED makes the resolver run once even under concurrent first reads.
     */
    private val contextLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Context>() }

    /**
     * This must stay above currentBackgroundTab: that initializer reads backgroundTheme, which
     * would hit a not-yet-assigned backgroundThemeData if declared later.
     */
    val backgroundThemeData =
        MutableLiveData<BackgroundTheme>().apply { value = preferences.getMotivationBackgroundTheme() }

    /**
     * Seeded from the stored font preference at construction; the screen observes it and the
     * fontTheme getter reads it.
     */
    val currentFontThemeData = MutableLiveData<FontTheme>().apply { value = preferences.getFontTheme() }

    /**
     * Stays null until the load launched in init finishes, and stays null when no custom
     * motivation is found for themeId.
     */
    val userBackground = MutableLiveData<MotivationEntity?>()

    /**
     * Starts on Background and changes only when a caller sets it.
     */
    val editingTarget = MutableLiveData<EditingTarget>().apply { value = EditingTarget.Background }

    val backgroundTheme: BackgroundTheme
        get() {
            // The LiveData value wins and the preference is read only when that value is null, so
            // both give the stored theme until the screen posts a new one.
            return backgroundThemeData.value ?: preferences.getMotivationBackgroundTheme()
        }

    val fontTheme: FontTheme
        get() {
            // Same fallback as backgroundTheme, using the stored font preference.
            return currentFontThemeData.value ?: preferences.getFontTheme()
        }

    /**
     * Only the shown tab changes; backgroundThemeData keeps the theme that was picked.
     */
    fun setBackgroundEditingTab(currentEditingTab: BackgroundCategory) {
        log("setCurrentBackgroundEditingTab")
        currentBackgroundTab.value = currentEditingTab
    }

    fun setFontEditingTab(currentEditingTab: FontEditTab) {
        currentFontTab.value = currentEditingTab
    }

    // Starts on the category that contains the current background, Abstract if none does
    val currentBackgroundTab = MutableLiveData<BackgroundCategory>().apply {
        this@MotivationsThemesViewModel.log("getBackgroundTheme().id ${backgroundTheme.id}")
        // Read once, so the starting tab reflects the theme at construction and does not follow
        // later changes to backgroundThemeData.
        val currentId = backgroundTheme.id
        // For example, a stored id of 21 misses abstractThemes (ids 2 to 15) and matches
        // natureThemes, giving Nature; an id such as 16, in no list, falls to Abstract.
        value = when {
            // Checks run in this order and the first match wins; each id is in one list only.
            abstractThemes.any { it.id == currentId } -> BackgroundCategory.Abstract
            natureThemes.any { it.id == currentId } -> BackgroundCategory.Nature
            monoThemes.any { it.id == currentId } -> BackgroundCategory.Mono
            fluidThemes.any { it.id == currentId } -> BackgroundCategory.Fluid
            else -> BackgroundCategory.Abstract
        }
    }
    /**
     * Always starts on FontFamily; unlike the background tab, it is not derived from the stored
     * theme.
     */
    val currentFontTab = MutableLiveData<FontEditTab>().apply { value = FontEditTab.FontFamily }

    /**
     * Filled once in init and never cleared, so each instance holds its own copy of the colour
     * choices.
     */
    val backgroundColors = arrayListOf<FontColorData>()

    enum class EditingTarget {
        Background,
        Font
    }

    init {
        backgroundColors.log("font color ${Color.BLACK}")
        // Index 0 is the theme colour entry. Black appears again at the end, so the list holds
        // the resource colours plus 3: with 19 resource colours it has 22 entries.
        backgroundColors.add(FontColorData(isSystem = true, color = Color.BLACK))
        // Resource colours keep their array order, followed by white and black, and every one is
        // marked isSystem = false, so only index 0 has isSystem = true.
        backgroundColors.addAll(contextLazy.value.resources.getIntArray(R.array.mdcolor_600)
            .toMutableList().apply {
                add(Color.WHITE)
                add(Color.BLACK)
            }
            .map { FontColorData(color = it, isSystem = false) }
        )

        // Runs on the main dispatcher so userBackground.value can be set directly; userBackground
        // may not be filled yet when construction returns.
        launch(Dispatchers.Main) {
            // The true branch reads the custom repository and converts its result with toEntity,
            // passing null through if nothing is found; the other branch takes the main
            // repository's result as it is.
            userBackground.value = when (isCustom) {
                true -> {
                    useCase.customRepo.getMotivation(themeId)?.toEntity()
                }
                else -> {
                    useCase.repo.getMotivation(themeId)
                }
            }
        }
    }

    /**
     * Each entry holds the companion list itself, so adding to a companion list also shows up
     * through array.
     */
    // The screen names the tabs EditBackgroundTab and EditFontTab.
    typealias EditBackgroundTab = BackgroundCategory
    typealias EditFontTab = FontEditTab

    /**
     * The constants pair one to one with the four companion lists that currentBackgroundTab
     * searches, so adding a category needs both a constant here and a branch in that when.
     */
    enum class BackgroundCategory(val array: ArrayList<BackgroundTheme>) {
        Abstract(abstractThemes),
        Nature(natureThemes),
        Mono(monoThemes),
        Fluid(fluidThemes)
    }

    enum class FontEditTab {
        FontFamily,
        FontColor,
        FontSize
    }

    /**
     * Built per instance; every entry passes 1 as its first argument, so entries differ only by
     * font resource and display name.
     */
    val fontThemes = arrayListOf(
        FontTheme(1, R.font.new_mulish, "Mulish"),
        FontTheme(1, R.font.comissioner, "Commissioner"),
        FontTheme(1, R.font.rubik, "Rubik"),

        FontTheme(1, R.font.badscript_regular, "Badscript Regular"),
        FontTheme(1, R.font.bellota_regular, "Belotta Regular"),
        FontTheme(1, R.font.caveat_regular, "Caveat Regular"),
        FontTheme(1, R.font.clickuper, "Clickuper"),
        FontTheme(1, R.font.garamond_bold, "Garamond Bold"),
        FontTheme(1, R.font.koryaka_rounded, "Koryaka Rounded"),

        FontTheme(1, R.font.lato, "Lato Regular"),
        FontTheme(1, R.font.lato_bold, "Lato Bold"),
        FontTheme(1, R.font.libel_suit_rg, "Libel Suit RG"),
        FontTheme(1, R.font.lobster_regular, "Lobster Regular"),
        FontTheme(1, R.font.pacifico_regular, "Pacifico Regular"),
        FontTheme(1, R.font.pattay_regular, "Pattay Regular"),

        FontTheme(1, R.font.poiret_one_regular, "Pairet One Regular"),
        FontTheme(1, R.font.russo_one_regular, "Russo One Regular"),
        FontTheme(1, R.font.sawarabigothic_regular, "Sawarabigothic Regular"),
        FontTheme(1, R.font.theaterv_bold, "Theatery Bold"),
        FontTheme(1, R.font.ubuntu_bold, "Ubuntu Regular"),
        FontTheme(1, R.font.yomogi_regular, "Yamagi Regular")
    )

    /**
     * The lists here are created once per class load and shared by every instance and by
     * BackgroundCategory, so a change to one is seen everywhere.
     */
    companion object {

        // Ids run 2 to 15 with drawables img_bg_2 to img_bg_15, so here the id and the drawable
        // number match.
        val abstractThemes = arrayListOf(
            BackgroundTheme(2, 1, R.drawable.img_bg_2),
            BackgroundTheme(3, 1, R.drawable.img_bg_3),
            BackgroundTheme(4, 1, R.drawable.img_bg_4),
            BackgroundTheme(5, 1, R.drawable.img_bg_5),

            BackgroundTheme(6, 1, R.drawable.img_bg_6),
            BackgroundTheme(7, 1, R.drawable.img_bg_7),
            BackgroundTheme(8, 1, R.drawable.img_bg_8),
            BackgroundTheme(9, 1, R.drawable.img_bg_9),

            BackgroundTheme(10, 1, R.drawable.img_bg_10),
            BackgroundTheme(11, 1, R.drawable.img_bg_11),
            BackgroundTheme(12, 1, R.drawable.img_bg_12),
            BackgroundTheme(13, 1, R.drawable.img_bg_13),

            BackgroundTheme(14, 1, R.drawable.img_bg_14),
            BackgroundTheme(15, 1, R.drawable.img_bg_15)
        )

        // Ids 17 to 34 map to img_bg_16 to img_bg_33, each id one above its drawable number; four
        // entries set textColor to white and the rest leave it at its default.
        val natureThemes = arrayListOf(
            BackgroundTheme(17, 1, R.drawable.img_bg_16),
            BackgroundTheme(18, 1, R.drawable.img_bg_17),

            BackgroundTheme(19, 1, R.drawable.img_bg_18),
            BackgroundTheme(20, 1, R.drawable.img_bg_19),
            BackgroundTheme(21, 1, R.drawable.img_bg_20, textColor = Color.WHITE),
            BackgroundTheme(22, 1, R.drawable.img_bg_21),

            BackgroundTheme(23, 1, R.drawable.img_bg_22),
            BackgroundTheme(24, 1, R.drawable.img_bg_23),
            BackgroundTheme(25, 1, R.drawable.img_bg_24),
            BackgroundTheme(26, 1, R.drawable.img_bg_25),

            BackgroundTheme(27, 1, R.drawable.img_bg_26),
            BackgroundTheme(28, 1, R.drawable.img_bg_27),
            BackgroundTheme(29, 1, R.drawable.img_bg_28),
            BackgroundTheme(30, 1, R.drawable.img_bg_29),

            BackgroundTheme(31, 1, R.drawable.img_bg_30, textColor = Color.WHITE),
            BackgroundTheme(32, 1, R.drawable.img_bg_31),
            BackgroundTheme(33, 1, R.drawable.img_bg_32, textColor = Color.WHITE),
            BackgroundTheme(34, 1, R.drawable.img_bg_33, textColor = Color.WHITE)
        )

        // Backgrounds here are colour resources rather than drawables; id 52 comes first, then ids
        // 37 to 51 in order, so list position does not follow id.
        val monoThemes = arrayListOf(
            BackgroundTheme(52, 3, R.color.bg_color_11),
            BackgroundTheme(37, 2, R.color.light_theme_bg_color,  textWhitish = true),
            BackgroundTheme(38, 2, R.color.night_theme_bg_color,  textWhitish = false, textColor = Color.WHITE),

            BackgroundTheme(39, 2, R.color.bg_color_1),
            BackgroundTheme(40, 2, R.color.bg_color_2),
            BackgroundTheme(41, 2, R.color.bg_color_3),
            BackgroundTheme(42, 2, R.color.bg_color_12),

            BackgroundTheme(43, 2, R.color.bg_color_4, textColor = Color.WHITE),
            BackgroundTheme(44, 2, R.color.bg_color_5, textColor = Color.WHITE),
            BackgroundTheme(45, 2, R.color.bg_color_6),
            BackgroundTheme(46, 2, R.color.bg_color_7),

            BackgroundTheme(47, 2, R.color.bg_color_13),
            BackgroundTheme(48, 2, R.color.bg_color_8),
            BackgroundTheme(49, 2, R.color.bg_color_9, textColor = Color.WHITE),
            BackgroundTheme(50, 2, R.color.bg_color_10),

            BackgroundTheme(51, 2, R.color.bg_color_11)
        )

        // Ten drawable entries with ids 62 and 53 to 61, none of them found in the other three
        // lists, which lets the tab lookup match at most one list.
        val fluidThemes = arrayListOf(
            // Id 62: 52 is the first mono entry.
            BackgroundTheme(62, 1, R.drawable.img_bg_fluid_1),
            BackgroundTheme(53, 1, R.drawable.img_bg_fluid_2),
            BackgroundTheme(54, 1, R.drawable.img_bg_fluid_3),
            BackgroundTheme(55, 1, R.drawable.img_bg_fluid_4),
            BackgroundTheme(56, 1, R.drawable.img_bg_fluid_5),
            BackgroundTheme(57, 1, R.drawable.img_bg_fluid_6),
            BackgroundTheme(58, 1, R.drawable.img_bg_fluid_7),
            BackgroundTheme(59, 1, R.drawable.img_bg_fluid_8),
            BackgroundTheme(60, 1, R.drawable.img_bg_fluid_9),
            BackgroundTheme(61, 1, R.drawable.img_bg_fluid_10)
        )
    }
}

/**
 * The edited font theme; the stored one until the screen changes it.
 */
fun MotivationsThemesViewModel.getFontTheme(): FontTheme = fontTheme

/**
 * The edited background theme; the stored one until the screen changes it.
 */
fun MotivationsThemesViewModel.getBackgroundTheme(): BackgroundTheme = backgroundTheme

/**
 * The background themes of a tab.
 */
fun MotivationsThemesViewModel.BackgroundCategory.getArray(): ArrayList<BackgroundTheme> = array
