/*
 * Drives MotivationsActivity under Robolectric with onboarding and tutorial marked done and the
 * data loaded first. open launches the activity from an intent, optionally carrying a list index,
 * and waits until a row is fully visible. shownRow and shownText read that row. text computes the
 * expected string with the stored gender. click idles the main looper after a tap. The tests cover
 * the chosen category with stored themes and the kept index, the favourite button toggling the
 * repository entry, and the share sheet's copy, share and save buttons.
 */
package com.kk.grow.affirmation.main

import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favoritedata.FavoriteRepository
import app.motivation.list.MotivationAdapter
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import com.kk.grow.affirmation.ui.motivations.MotivationsFragment
import kotlinx.coroutines.runBlocking
import motivation.MotivationUseCase
import motivation.display.DisplayMotivation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.BackgroundTheme
import theme.FontTheme
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Jobs 4-6: the main screen, its favourite button and its share sheet. */
class MainScreenTest : AppTest() {

    /**
     * Set by open, and replaced when a test opens the screen again.
     */
    private lateinit var activity: MotivationsActivity

    @Before
    fun completeOnboarding() {
        preferences.markOnBoardingCompleted()
        preferences.markTutorialCompleted()
        waitForData()
    }

    /** Opens the main screen as a notification click does, at [index] when given. */
    private fun open(index: Int? = null) {
        val intent = Intent(RuntimeEnvironment.getApplication(), MotivationsActivity::class.java)
        if (index != null) intent.putExtra(MotivationsFragment.MOTIVATION_LIST_INDEX, index)
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MotivationsActivity::class.java, intent).setup().get()
        waitUntil("motivations shown") { shownRow() != null }
    }

    /**
     * Getters, so they always read from the latest activity.
     */
    private val pager get() = activity.requireViewById<RecyclerView>(R.id.rvMotivationsPager)
    private val adapter get() = pager.adapter as MotivationAdapter

    private fun shownRow(): View? {
        val position = (pager.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // Position is -1 when no row is fully visible, and an empty motivation list also counts as
        // nothing shown, so waitUntil keeps polling.
        return if (position < 0 || adapter.motivations.isEmpty()) null else pager.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun shownText() = shownRow()!!.requireViewById<TextView>(R.id.tvMotivationText)

    /**
     * Uses the stored gender so the expected text is localized the same way the screen does it.
     */
    private fun text(motivation: DisplayMotivation) = motivation.localizedText(activity, preferences.userGender)

    /** Clicks, then lets the screen draw and the debounce window pass. */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun showsSelectedCategoryWithStoredThemeAtIndexAndKeepsIndex() {
        // Selects category 3 before launch, so every shown motivation must carry that id.
        runBlocking { koin<MotivationUseCase>().selectCategory(DisplayCategory.DefaultDisplayCategory("self_love", 3)) }
        preferences.setMotivationBackgroundTheme(BackgroundTheme(39, 2, R.color.bg_color_1))
        preferences.setFontTheme(FontTheme(1, R.font.rubik, "Rubik", 40, 2, 0xFF123456.toInt()))
        open(index = 2)

        val shown = adapter.motivations
        assertTrue(shown.size > 2 && shown.all { 3 in it.categoriesIds })
        assertEquals(text(shown[2]), shownText().text.toString())
        assertEquals(0xFF123456.toInt(), shownText().currentTextColor)
        assertSame(ResourcesCompat.getFont(activity, R.font.rubik), shownText().typeface)
        assertEquals(40, TextViewCompat.getAutoSizeMaxTextSize(shownText()))
        val background = activity.requireViewById<View>(R.id.ivMotivationsBackground).background as ColorDrawable
        assertEquals(activity.getColor(R.color.bg_color_1), background.color)
        // The launch index has been stored as the current index.
        assertEquals(2, preferences.getCurrentMotivationIndex())

        // Started again without an index, the screen opens at the kept one.
        open()
        assertEquals(text(shown[2]), shownText().text.toString())
    }

    @Test
    fun favouriteButtonAddsAndRemovesFavourite() {
        open()
        val motivation = adapter.motivations[preferences.getCurrentMotivationIndex()]
        val favorites = koin<FavoriteRepository>()
        // Only the bundled entry with this id counts, not a custom one.
        fun isFavorite() = runBlocking { favorites.getFavorites() }.any { it.motivationId == motivation.id && !it.isCustom }

        click(shownRow()!!.requireViewById(R.id.btnFavorites))
        waitUntil("favourite added") { isFavorite() }
        // A second tap on the same row removes the favourite again.
        click(shownRow()!!.requireViewById(R.id.btnFavorites))
        waitUntil("favourite removed") { !isFavorite() }
    }

    @Test
    fun shareSheetCopiesSharesAndSaves() {
        open()
        val expected = shownText().text.toString()
        fun sheetButton(id: Int): View {
            // The share sheet is opened afresh for each button and found by its tag.
            click(shownRow()!!.requireViewById(R.id.btnShare))
            val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment
            return sheet.requireDialog().requireViewById(id)
        }

        click(sheetButton(R.id.btnCopyText))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(expected, clipboard.primaryClip!!.getItemAt(0).text.toString())

        click(sheetButton(R.id.btnShare))
        // Sharing starts a chooser that wraps an intent carrying the shown text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT))

        val resolver = shadowOf(activity.contentResolver)
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val png = ByteArrayOutputStream()
        // Registers an output stream for id 1 under the images URI, so the bytes the save writes
        // there land in png.
        resolver.registerOutputStream(ContentUris.withAppendedId(images, 1), png)
        click(sheetButton(R.id.btnSave))
        // Exactly one insert is made, into the primary external images collection.
        val insert = resolver.insertStatements.single()
        assertEquals(images, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Bytes 1 to 3 of a PNG signature spell PNG.
        assertEquals("PNG", String(png.toByteArray().copyOfRange(1, 4)))
    }
}
