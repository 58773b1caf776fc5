package com.kk.grow.affirmation

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.preferences.PreferenceStore
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Base of the app's tests: the Application from the manifest starts Koin's real module, Room and
 * the stand-ins; after each test its databases are closed, so that no native connection is left to a
 * finalizer or to work still running, and Koin is stopped. Helpers wait for work on background threads.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun stopApp() {
        ReflectionHelpers.callStaticMethod<ArrayList<SQLiteDatabase>>(SQLiteDatabase::class.java, "getActiveDatabases").forEach { it.close() }
        stopKoin()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    val preferences: PreferenceStore get() = koin()

    /** Runs the main looper until it is idle. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds; fails after the timeout. */
    fun waitUntil(message: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $message")
            Thread.sleep(10)
        }
    }

    /** Waits until the bundled data is loaded into the database. */
    fun waitForData() = waitUntil("bundled data") { preferences.getGeneralCategoryIds().isNotEmpty() }

    /** Starts the launcher activity. */
    fun launch(): ActivityController<MotivationsActivity> =
        Robolectric.buildActivity(MotivationsActivity::class.java).setup().also { idle() }

    /** The fragment shown in the screen container. */
    fun MotivationsActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The texts of the visible text views under a view. */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
