/*
 * Drives three screens of MotivationsActivity under Robolectric: the favourites list, the user's
 * own motivations and the theme editor. Each test opens its screen by fragment tag after
 * onboarding and the tutorial are marked done. The helpers find views, tap them and advance the
 * main looper so that clicks, dialogs and list layouts settle. The tests then check both what the
 * lists show and what the repositories and preferences store.
 */
package com.kk.grow.affirmation.main

import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.favoritedata.FavoriteRepository
import com.google.android.material.slider.Slider
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.categories.mainList
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import kotlinx.coroutines.runBlocking
import motivation.MotivationUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 10-12: the favourites screen, my motivations and the theme editor. */
class ScreensTest : AppTest() {

    private lateinit var activity: MotivationsActivity

    /**
     * Runs before each test, so launch() skips onboarding and the tutorial and every screen opens
     * over the main screen.
     */
    @Before
    fun completeOnboarding() {
        preferences.markOnBoardingCompleted()
        preferences.markTutorialCompleted()
        waitForData()
    }

    private fun open(tag: String) {
        activity = launch().get()
        activity.openScreen(tag, null)
        idle()
    }

    private fun view(id: Int): View = activity.requireViewById(id)

    /** Clicks, then lets the screen draw and the debounce window pass. */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun row(list: Int, position: Int): View {
        val recycler = view(list) as RecyclerView
        // Scrolling and then idling 100 ms lets the RecyclerView bind the row.
        // findViewHolderForAdapterPosition returns null for an unbound position, and the !! would
        // throw.
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Confirms the dialog DeleteCategoryDialog shows. */
    private fun confirmDelete() {
        // Both delete flows in this file use this dialog tag. The positive button goes through
        // click(), so the debounce window has passed before the next step.
        val dialog = activity.supportFragmentManager.findFragmentByTag("DeleteCategoryDialog") as DialogFragment
        click((dialog.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun favouritesScreenListsShufflesAndDeletes() {
        val favorites = koin<FavoriteRepository>()
        // Listed in the order they were added.
        val bundled = runBlocking { koin<MotivationUseCase>().repo.getMotivations() }.take(2).reversed()
        // Adding in the reverse of the repository order means the list matches texts only if it
        // keeps the adding order rather than the repository's.
        runBlocking { bundled.forEach { favorites.addFavorite(it.id, false) } }
        open("FavoritesFragment")
        val texts = bundled.map { it.localizedText(activity, preferences.userGender) }
        waitUntil("favourites listed") { view(R.id.rvMotivations).texts() == texts }

        click(view(R.id.btnShuffle))
        assertTrue(preferences.isFavoritesShuffled())
        assertEquals(View.VISIBLE, view(R.id.shuffleIndicator).visibility)
        click(view(R.id.btnShuffle))
        assertFalse(preferences.isFavoritesShuffled())

        // Row 0 holds bundled[0], the first one added. After the delete, the list shows
        // texts.drop(1) and the repository holds only bundled[1].
        click(row(R.id.rvMotivations, 0).requireViewById(R.id.btnDeleteMotivation))
        confirmDelete()
        waitUntil("favourite deleted") { view(R.id.rvMotivations).texts() == texts.drop(1) }
        assertEquals(listOf(bundled[1].id), runBlocking { favorites.getFavorites() }.map { it.motivationId })
    }

    @Test
    fun myMotivationsAddsListsAndDeletes() {
        val own = koin<MotivationUseCase>().customRepo
        open("MyMotivationsFragment")
        val field = activity.requireViewById<EditText>(R.id.etMyMotivation)
        // A blank entry is tapped first. Because only the single trimmed item is expected
        // afterwards, whitespace-only text must not be stored, and surrounding spaces must be
        // dropped.
        field.setText("   ")
        click(view(R.id.btnAddMyMotivation))
        field.setText("  I keep going ")
        click(view(R.id.btnAddMyMotivation))
        waitUntil("motivation listed") { view(R.id.rvMyMotivations).texts() == listOf("I keep going") }
        assertEquals(listOf("I keep going"), runBlocking { own.getMotivations() }.map { it.text })

        click(row(R.id.rvMyMotivations, 0).requireViewById(R.id.btnDeleteMotivation))
        confirmDelete()
        waitUntil("motivation deleted") { runBlocking { own.getMotivations() }.isEmpty() && view(R.id.rvMyMotivations).texts().isEmpty() }

        // Selected, my motivations are followed by the main screen, which keeps the one it shows.
        listOf("I rest", "I begin").forEach { field.setText(it); click(view(R.id.btnAddMyMotivation)) }
        runBlocking { koin<MotivationUseCase>().selectCategory(DisplayCategory.MyMotivationsDisplayCategory()) }
        preferences.setCurrentMotivationIndex(1)
        field.setText("I grow"); click(view(R.id.btnAddMyMotivation))
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("main list follows") { activity.mainList().map { it.localizedText(activity, preferences.userGender) } == listOf("I rest", "I begin", "I grow") }
        assertEquals(1, preferences.getCurrentMotivationIndex())
    }

    @Test
    fun themeEditorSavesBackgroundFontColourAndSizeOnSave() {
        val before = preferences.getFontTheme()
        open("MotivationThemesFragment")
        // Alpha 0.5 marks the panel that is not being edited. The editor starts on backgrounds,
        // and btnEditFont swaps which panel is dimmed.
        fun panelAlphas() = listOf(view(R.id.layBackgroundOptions).alpha, view(R.id.layFontOptions).alpha)
        assertEquals("only the font panel is dimmed", listOf(1f, 0.5f), panelAlphas())
        // Background row 1, font family row 2 and colour row 3 produce the ids and values asserted
        // after Save. Changing a row index changes those expected values.
        click(row(R.id.rvBackgrounds, 1))
        click(view(R.id.btnEditFont))
        assertEquals("only the background panel is dimmed", listOf(0.5f, 1f), panelAlphas())
        click(row(R.id.rvFontFamily, 2))
        click(view(R.id.btnFontColor))
        click(row(R.id.rvFontColor, 3))
        click(view(R.id.btnFontSize))
        val slider = view(R.id.sliderIntensity) as Slider
        // One DPAD_RIGHT key press moves the slider a step, so the text size changes without
        // setting an exact value.
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // Nothing chosen so far is persisted: the font theme still equals the one read before the
        // screen opened.
        assertEquals(before, preferences.getFontTheme())

        click(view(R.id.btnSave))
        assertEquals(3, preferences.getMotivationBackgroundTheme().id)
        val font = preferences.getFontTheme()
        assertEquals(R.font.rubik, font.fontFamily)
        assertEquals(2, font.colorMode)
        assertEquals(activity.resources.getIntArray(R.array.mdcolor_600)[2], font.color)
        assertNotEquals(before.textSize, font.textSize)
    }
}
