/*
 * Holds helpers, shared as internal extensions of AppTest, that drive the app through its own
 * screens and the main looper, plus the tests of the categories screen. Each action is followed by
 * idle or waitUntil because lists, offers and the selection are filled by work off the main
 * thread. The tests check three things. Tapping an unlocked category selects it, even when the
 * selection finishes after its screen has closed. A locked category opens the paywall and leaves
 * the category unchanged. Without offers, the not-loaded dialog appears instead.
 */
package com.kk.grow.affirmation.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.favoritedata.FavoriteRepository
import app.motivationdisplay.MotivationDisplayManager
import app.motivation.list.MotivationAdapter
import base.BaseViewModel
import com.android.billingclient.api.BillingClient
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.billing.db.SkuDatabase
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import com.kk.grow.affirmation.ui.motivations.MotivationsFragment
import kotlinx.coroutines.runBlocking
import model.AffirmationCategory
import motivation.MotivationUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import paywall.PremiumPaywallFragment
import ui.dialog.PremiumOffersNotLoadedDialog
import kotlin.concurrent.thread

/** Starts the app on the main screen (onboarding and tutorial done) with the bundled data loaded. */
internal fun AppTest.startMain(): MotivationsActivity {
    // Written before launch so the flags are already stored when the activity is created.
    preferences.markOnBoardingCompleted()
    preferences.markTutorialCompleted()
    return launch().get().also { waitForData() }
}

/** Opens the screen or dialog of [tag] as the app does and returns it. */
internal fun AppTest.open(activity: MotivationsActivity, tag: String, args: Bundle? = null): Fragment {
    activity.openScreen(tag, args)
    idle()
    // Fails with a null pointer error if openScreen added no fragment under this tag.
    return activity.supportFragmentManager.findFragmentByTag(tag)!!
}

internal fun AppTest.click(fragment: Fragment, id: Int) {
    fragment.requireView().requireViewById<View>(id).performClick()
    idle()
}

/** The row showing the list item that matches [match], scrolled into view. */
internal fun <T> AppTest.row(list: RecyclerView, items: () -> List<T>, match: (T) -> Boolean): RecyclerView.ViewHolder {
    // The list fills asynchronously, so the match is awaited before its index is taken.
    waitUntil("list row") { items().any(match) }
    val position = items().indexOfFirst(match)
    list.scrollToPosition(position)
    idle()
    // Measuring and laying out at a fixed 1080 by 1920 pixels makes the RecyclerView bind the
    // scrolled-to row; without it, findViewHolderForAdapterPosition returns null and the !! fails.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!
}

/** Buys premium as a user does: the paywall's purchase, which the billing stand-in is told to approve. */
internal fun AppTest.buyPremium(activity: MotivationsActivity) {
    val paywall = open(activity, "PremiumPaywallFragment") as PremiumPaywallFragment
    waitUntil("offers") { paywall.viewModel.getSkuDetails() != null }
    // Marks the next purchase as approved, so the click below completes it without a user step.
    BillingClient.approveNextPurchase()
    click(paywall, R.id.btnGoPremium)
    // Done only when premium is stored and the YouArePremiumDialog is shown.
    waitUntil("premium") { preferences.isPremiumEnabled() && activity.supportFragmentManager.findFragmentByTag("YouArePremiumDialog") != null }
}

/** Drops the offers once the billing stand-in's two are loaded, as when the store could not answer. */
internal fun AppTest.dropOffers(viewModel: BaseViewModel) {
    waitUntil("offers") { viewModel.displayedFavorites.value?.size == 2 }
    // Clearing runs on its own thread, joined before going on, since Room refuses clearAllTables
    // on the main thread.
    thread { koin<SkuDatabase>().clearAllTables() }.join()
    waitUntil("offers dropped") { !viewModel.hasFavorites() }
}

/** The motivations the main screen shows. */
internal fun MotivationsActivity.mainList() =
    (requireViewById<RecyclerView>(R.id.rvMotivationsPager).adapter as MotivationAdapter).motivations

class CategoriesTest : AppTest() {

    private fun categoryRow(screen: Fragment, match: (DisplayCategory) -> Boolean) =
        screen.requireView().requireViewById<RecyclerView>(R.id.rvCategories).let { list ->
            row(list, { (list.adapter as app.category.list.CategoryAdapter).currentList }, match) as categories.CategoryViewHolder
        }

    /**
     * Matches only the default SelfLove entry, not another kind that shares its id.
     */
    private fun isSelfLove(category: DisplayCategory) = category.id == AffirmationCategory.SelfLove.id && category is DisplayCategory.DefaultDisplayCategory

    @Test
    fun unlockedCategoryBecomesTheSelectedCategory() {
        val activity = startMain()
        waitUntil("main list") { activity.mainList().isNotEmpty() }
        // Index 1 picks the second shown motivation as the favorite that the later list is
        // compared with.
        val favorite = activity.mainList()[1]
        runBlocking { koin<FavoriteRepository>().addFavorite(favorite.id, favorite.isCustom) }

        val screen = open(activity, "CategoriesFragment")
        // The selection waits for the lock (held as by the start-up reload) while its screen closes.
        val lock = koin<MotivationDisplayManager>().displayData.selectionLock
        // Holding the lock before the tap lets the screen close while the selection is still
        // blocked.
        runBlocking { lock.lock() }
        categoryRow(screen) { it is DisplayCategory.FavoritesDisplayCategory }.binding.contentLayout.performClick()
        // The sleep gives the selection's background work time to reach the lock.
        Thread.sleep(100)
        waitUntil("screen closed") { activity.screen() is MotivationsFragment }
        lock.unlock()

        waitUntil("favorites selected") { preferences.getSelectedCategory() is DisplayCategory.FavoritesDisplayCategory }
        // Both the stored selection and the main list must follow once the lock is released.
        waitUntil("main list follows") { activity.screen() is MotivationsFragment && activity.mainList().map { it.id } == listOf(favorite.id) }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.current_category_changed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lockedCategoryOpensThePaywall() {
        val activity = startMain()
        val screen = open(activity, "CategoriesFragment")
        val row = categoryRow(screen, ::isSelfLove)
        assertEquals(View.VISIBLE, row.binding.lockIcon.visibility)
        // With offers loaded, the tap goes to the paywall rather than to the not-loaded dialog
        // checked in the next test.
        waitUntil("offers") { (screen as categories.CategoriesFragment).viewModel.hasFavorites() }
        row.binding.contentLayout.performClick()
        idle()
        assertTrue(activity.screen() is PremiumPaywallFragment)
        // Opening the paywall does not change the category, which stays General.
        assertEquals(AffirmationCategory.General, koin<MotivationUseCase>().getAffirmationCategory())
    }

    /** Without premium or loaded offers, a locked category and Own Mix say the offers are not loaded. */
    @Test
    fun withoutOffersLockedCategoryAndOwnMixShowTheNotLoadedDialog() {
        val activity = startMain()
        val screen = open(activity, "CategoriesFragment") as categories.CategoriesFragment
        dropOffers(screen.viewModel)

        categoryRow(screen, ::isSelfLove).binding.contentLayout.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PremiumOffersNotLoadedDialog") as PremiumOffersNotLoadedDialog
        // The first dialog is dismissed so that the lookup below can only find one made by the Own
        // Mix tap.
        dialog.dismiss()
        idle()
        click(screen, R.id.btnOwnMix)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PremiumOffersNotLoadedDialog") is PremiumOffersNotLoadedDialog)
        // Neither tap leaves the categories screen.
        assertTrue(activity.screen() === screen)
    }
}
