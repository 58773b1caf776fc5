/*
 * Exercises SharedPreferenceStore directly over its own SharedPreferences file. assertDefaults
 * checks the values the store falls back to. The first test applies it to an empty file, then
 * again after malformed or wrongly typed JSON is written under each key. The second test writes
 * alarms through scheduleAlarm and reads them back with the store's alarmAdapter.
 */
package com.kk.grow.affirmation.start

import android.graphics.Color
import app.preferences.PreferenceStore.PreferenceKey
import app.preferences.SharedPreferenceStore
import apptheme.AppThemes
import com.kk.grow.affirmation.AppTest
import com.kk.grow.affirmation.R
import notifications.Alarm
import notifications.NotificationSettings.Type
import onboarding2.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import theme.BackgroundTheme
import theme.FontTheme

/** SharedPreferenceStore's defaults for missing or unreadable values, and resetAlarms. */
class PreferenceStoreRulesTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is Context.MODE_PRIVATE. The "rules" file keeps these writes apart from the
     * preferences other tests read.
     */
    private val raw = app.getSharedPreferences("rules", 0)
    private val store = SharedPreferenceStore(app, raw)

    private fun assertDefaults(case: String) {
        assertNull(case, store.selectedCategory)
        assertNull(case, store.notificationSettings)
        assertNull(case, store.currentPurchase)
        assertEquals(case, Gender.Skipped, store.userGender)
        assertEquals(case, AppThemes.Mode.System, store.appTheme)
        assertEquals(case, emptyList<Int>(), store.generalCategoryIds)
        assertEquals(case, BackgroundTheme(36, 3, Color.BLACK), store.motivationBackgroundTheme)
        val size = app.resources.getDimensionPixelSize(R.dimen.text_size_24)
        assertEquals(case, FontTheme(1, R.font.bellota_regular, "Belotta Regular", size, 1, Color.BLACK), store.fontTheme)
    }

    @Test
    fun missingOrUnreadableValuesGiveDefaults() {
        assertDefaults("fresh")
        assertEquals("", store.userName)
        assertTrue(store.canUseFreeTrial())
        assertEquals(0, store.preloadedDBVersion)
        assertFalse(store.isOnBoardingCompleted || store.isTutorialCompleted || store.isPremiumEnabled)

        val keys = listOf(
            PreferenceKey.SelectedCategory, PreferenceKey.GrowNotificationSettings, PreferenceKey.CurrentActivePurchase,
            PreferenceKey.UserGender, PreferenceKey.AppTheme, PreferenceKey.GeneralCategoryIds,
            PreferenceKey.MotivationBackgroundTheme, PreferenceKey.MotivationFontTheme,
        )
        // Each garbage string goes under every key at once: broken JSON, a JSON string where an
        // object or list is expected, and a list holding a non-number. All must read back as
        // defaults.
        for (garbage in listOf("{not json", "\"Purple\"", "[1, \"x\"]")) {
            keys.forEach { raw.edit().putString(it.value, garbage).commit() }
            assertDefaults(garbage)
        }
    }

    @Test
    fun scheduledAlarmsKeepTheirTimeAndResetClearsMorningDailyAndEvening() {
        val keys = listOf(PreferenceKey.MorningAlarmTime, PreferenceKey.DailyAlarmTime, PreferenceKey.EveningAlarmTime)
        // runCatching turns an empty or unparsable stored value into null, so a cleared alarm
        // reads as null.
        fun alarms() = keys.map { runCatching { store.alarmAdapter.fromJson(raw.getString(it.value, "")!!) }.getOrNull() }
        Type.values().forEachIndexed { i, type -> store.scheduleAlarm(1000L + i, type) }
        // Time 1000 + i goes to the i-th Type. The comparison relies on Type's values being in the
        // same order as keys: morning, daily, evening.
        assertEquals(Type.values().mapIndexed { i, type -> Alarm(type, 1000L + i) }, alarms())
        store.resetAlarms()
        assertEquals(listOf(null, null, null), alarms())
    }
}
