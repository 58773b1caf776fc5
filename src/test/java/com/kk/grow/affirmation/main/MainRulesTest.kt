/*
 * Checks the rules beneath the main screen. These cover picking a motivation's text by language
 * and gender, and toggling favourites so that a custom and a bundled motivation with the same id
 * stay apart. They also cover the payloads of the three diff callbacks and how the category
 * adapter uses a title payload. Last comes the motivation adapter's looping count. The motivation
 * helper gives each text a language and gender mark so an assertion can tell which text was
 * picked. Koin supplies the use case and repository, and coroutine calls run under runBlocking.
 */
package com.kk.grow.affirmation.main

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import app.favoritedata.FavoriteRepository
import app.motivation.list.MotivationAdapter
import categories.CategoryViewHolder
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.CustomDisplayCategory
import com.kk.grow.affirmation.motivations.categories.DisplayCategory.DefaultDisplayCategory
import diff.CategoryDiffCallback
import diff.DisplayCategoryDiffCallback
import diff.MotivationDiffCallback
import kotlinx.coroutines.runBlocking
import motivation.MotivationUseCase
import motivation.display.DisplayMotivation
import onboarding2.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import theme.BackgroundTheme
import ui.SelectableListAdapter

/** The rules the main screen rests on: text selection, diff payloads and the looping list. */
class MainRulesTest : AppTest() {

    /**
     * A getter, so each use reads the current application, including after the qualifiers change.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The four texts are male and female English, then male and female Russian, followed by
     * categories, favourite and custom flags.
     */
    private fun motivation(id: Int, en: String = "he $id", favorite: Boolean = false, custom: Boolean = false) =
        DisplayMotivation(id, en, "she $id", "он $id", "она $id", listOf(1), favorite, custom)

    /**
     * Selects a copy, so the receiver stays unselected for comparison.
     */
    private fun DefaultDisplayCategory.selected() = copy().apply { selectCategory(true) }

    @Test
    fun localizedTextFollowsLanguageGenderAndFallsBackFromBlankFemaleText() {
        // The English male text has a literal backslash-n and a trailing space; the expected
        // results show it turned into a newline and trimmed.
        val both = DisplayMotivation(1, "he\\nwins ", "she wins", "он", "она", listOf(1), false, false)
        val blank = DisplayMotivation(2, "he", " ", "он", null, listOf(1), false, false)
        // A custom motivation gives its first text whatever the language or gender, as the
        // assertions on both locales show.
        val own = DisplayMotivation(3, "mine", "hers", "моё", "её", emptyList(), false, true)
        assertEquals("he\nwins", both.localizedText(context, Gender.Male))
        assertEquals("she wins", both.localizedText(context, Gender.Female))
        assertEquals("he\nwins", both.localizedText(context, Gender.Skipped))
        assertEquals("he", blank.localizedText(context, Gender.Female))
        assertEquals("mine", own.localizedText(context, Gender.Female))

        // Switches the locale to Russian for the rest of the test.
        RuntimeEnvironment.setQualifiers("ru")
        assertEquals("она", both.localizedText(context, Gender.Female))
        assertEquals("он", both.localizedText(context, Gender.Other))
        // The Russian female text is null, so the Russian male text is shown.
        assertEquals("он", blank.localizedText(context, Gender.Female))
        assertEquals("mine", own.localizedText(context, Gender.Female))
    }

    @Test
    fun favouriteToggleTellsOwnMotivationFromBundledOneWithSameId() {
        val useCase = koin<MotivationUseCase>()
        val favorites = koin<FavoriteRepository>()
        fun stored() = runBlocking { favorites.getFavorites() }.map { it.motivationId to it.isCustom }.toSet()
        // Each call toggles: the bundled and custom motivation with id 1 are stored as two
        // separate favourites.
        runBlocking { useCase.addToFavorites(motivation(1)) }
        runBlocking { useCase.addToFavorites(motivation(1, custom = true)) }
        assertEquals(setOf(1 to false, 1 to true), stored())
        // A second add of the custom one removes only that entry.
        runBlocking { useCase.addToFavorites(motivation(1, custom = true)) }
        assertEquals(setOf(1 to false), stored())
    }

    @Test
    fun motivationDiffTellsFavouriteFromTextChange() {
        val diff = MotivationDiffCallback()
        val old = motivation(1)
        assertTrue(diff.areItemsTheSame(old, motivation(1, en = "new")))
        // The custom flag is part of identity, while a text change keeps the same item.
        assertFalse(diff.areItemsTheSame(old, motivation(1, custom = true)))
        assertSame(MotivationDiffCallback.Payload.FavoriteChanged, diff.getChangePayload(old, motivation(1, favorite = true)))
        assertSame(MotivationDiffCallback.Payload.TextChanged, diff.getChangePayload(old, motivation(1, en = "new")))
    }

    @Test
    fun categoryDiffNamesTitleImageOrSelection() {
        val diff = CategoryDiffCallback()
        val calm = DefaultDisplayCategory("calm", 5)
        assertTrue(diff.getChangePayload(calm, DefaultDisplayCategory("quiet", 5)) is CategoryDiffCallback.Payload.TitleChanged)
        assertTrue(diff.getChangePayload(calm, DefaultDisplayCategory("calm", 4)) is CategoryDiffCallback.Payload.ImageChanged)
        assertTrue(diff.getChangePayload(calm, calm.selected()) is CategoryDiffCallback.Payload.SelectionChanged)
        // An equal copy gives no payload.
        assertNull(diff.getChangePayload(calm, calm.copy()))
        assertTrue(diff.areItemsTheSame(calm, calm.selected()))
        assertFalse(diff.areContentsTheSame(calm, calm.selected()))
    }

    @Test
    fun categoryListRedrawsTheRowThatATitlePayloadNames() {
        val adapter = SelectableListAdapter({ _: Any? -> }, 1)
        // View type 1 creates a CategoryViewHolder.
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, R.style.AppTheme)), 1) as CategoryViewHolder
        val calm = DefaultDisplayCategory("calm", 5)
        adapter.submitList(listOf(CustomDisplayCategory("mix", 7, 0, "", listOf(calm))))
        adapter.onBindViewHolder(holder, 0)
        val renamed = CustomDisplayCategory("my mix", 7, 0, "", listOf(calm))
        adapter.submitList(listOf(renamed))
        // submitList diffs off the main thread, so the test waits for the new list before binding
        // with a payload.
        waitUntil("renamed mix listed") { adapter.currentList == listOf(renamed) }
        // A partial bind with TitleChanged rewrites the name text from the current item.
        adapter.onBindViewHolder(holder, 0, listOf(CategoryDiffCallback.Payload.TitleChanged()))
        assertEquals("my mix", holder.binding.nameText.text.toString())
    }

    @Test
    fun displayCategoryDiffGivesTrueOnlyWhenSelectionAloneChanged() {
        val diff = DisplayCategoryDiffCallback<Any>(1)
        val calm = DefaultDisplayCategory("calm", 5)
        val mix = CustomDisplayCategory("mix", 7, 0, "", listOf(calm))
        // The payload is true only when selection is the sole change; with a new title as well it
        // is null.
        assertEquals(true, diff.getChangePayload(calm, calm.selected()))
        assertEquals(true, diff.getChangePayload(mix, mix.copy().apply { selectCategory(true) }))
        assertNull(diff.getChangePayload(calm, DefaultDisplayCategory("quiet", 5).selected()))
        assertNull(diff.getChangePayload(calm, calm.copy()))
        // BackgroundTheme items count as the same when their first argument matches, even when the
        // other two differ.
        assertTrue(diff.areItemsTheSame(BackgroundTheme(3, 1, 0), BackgroundTheme(3, 2, 1)))
        assertFalse(diff.areItemsTheSame(BackgroundTheme(3, 1, 0), BackgroundTheme(4, 1, 0)))
    }

    @Test
    fun motivationListLoopsOverItsItemsAndEmptyListHasNone() {
        val adapter = MotivationAdapter({ _, _ -> }, { })
        // With no items the count is 0 and wrapPosition returns the position unchanged.
        assertEquals(0, adapter.itemCount)
        assertEquals(7, adapter.wrapPosition(7))

        adapter.submitList(List(5) { motivation(it) })
        // With items, the count is Int.MAX_VALUE so the pager can scroll on, and a position wraps
        // by the list size: 12 mod 5 = 2.
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        assertEquals(2, adapter.wrapPosition(12))
        val parent = FrameLayout(ContextThemeWrapper(context, R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binding position 12 shows item 2's text.
        adapter.onBindViewHolder(holder, 12)
        assertEquals("he 2", holder.itemView.requireViewById<TextView>(R.id.tvMotivationText).text.toString())
    }
}
