/*
 * Declares the settings contract the app reads and writes: onboarding and tutorial flags,
 * motivation indexes and the selected category, display themes, premium and purchase state,
 * rate-app and premium-dialog counters, alarm times, notification settings and change listeners.
 * PreferenceKey fixes the string under which each setting is stored. SharedPreferenceStore
 * implements every method against one SharedPreferences. Several methods work as pairs or cycles:
 * counters are incremented and later reset, mark methods set flags that the matching is-methods
 * read, and selecting a category governs the two motivation indexes.
 */
package app.preferences;

import android.content.SharedPreferences;

import apptheme.AppThemes;

import com.android.billingclient.api.Purchase;
import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import java.util.ArrayList;

import notifications.NotificationSettings;
import onboarding2.Gender;
import theme.BackgroundTheme;
import theme.FontTheme;

public interface PreferenceStore {

    /**
     * Each constant carries the literal key used in storage. The string, not the constant name, is
     * what persists, so changing a value string leaves data saved under the old one unread.
     * AppName and IsPremiumEnabled show that the two can differ.
     */
    enum PreferenceKey {
        AppName("Motivation"),
        QuotesDisplayMode("QuotesDisplayMode"),
        UserGender("UserGender"),
        GeneralCategoryIds("GeneralCategoryIds"),
        SelectedCategory("SelectedCategory"),
        LastShownMotivationIndex("LastShownMotivationIndex"),
        CurrentShownMotivationIndex("CurrentShownMotivationIndex"),
        MyMotivationsShuffled("MyMotivationsShuffled"),
        FavoritesShuffled("FavoritesShuffled"),
        GrowNotificationSettings("GrowNotificationSettings"),
        MorningAlarmTime("MorningAlarmTime"),
        DailyAlarmTime("DailyAlarmTime"),
        EveningAlarmTime("EveningAlarmTime"),
        IsPremiumEnabled("isPremiumEnabled"),
        CurrentActivePurchase("CurrentActivePurchase"),
        FreeCategoryId("FreeCategoryId"),
        UserName("UserName"),
        IsTutorialCompleted("IsTutorialCompleted"),
        IsOnBoardingCompleted("IsOnBoardingCompleted"),
        AppTheme("AppTheme"),
        MotivationBackgroundTheme("MotivationBackgroundTheme"),
        MotivationFontTheme("MotivationFontTheme"),
        PreloadedDBVersion("PreloadedDBVersion"),
        RateAppClicked("RateAppClicked"),
        RateAppShownTimes("RateAppShownTimes"),
        RateAppShownTimeStamp("RateAppShownTimeStamp"),
        TotalAppStartTimes("TotalAppStartTimes"),
        PremiumDialogShownTimeStamp("PremiumDialogShownTimeStamp"),
        FontTutorialFragmentShown("FontTutorialFragmentShown"),
        ShouldShowExactAlarmPermission("ShouldShowExactAlarmPermission"),
        CanUseFreeTrial("CanUseFreeTrial")
        ;

        /**
         * This is the key string passed to SharedPreferences by every getter and setter.
         */
        private final String value;

        PreferenceKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    void incrementAppStartTimes();

    void incrementRateAppShownTimes();

    void markDbPreloaded();

    void markOnBoardingCompleted();

    void markRateAppClicked();

    void markTutorialCompleted();

    /**
     * In SharedPreferenceStore this overwrites all three alarm keys rather than removing them.
     */
    void resetAlarms();

    int getCurrentMotivationIndex();

    void setCurrentMotivationIndex(int motivationIndex);

    void resetCurrentMotivationIndex();

    DisplayCategory getSelectedCategory();

    /**
     * The implementation zeroes both the current and the last-shown index before it stores the new
     * category.
     */
    void setSelectedCategory(DisplayCategory category);

    void setUserName(String userName);

    String getUserName();

    BackgroundTheme getMotivationBackgroundTheme();

    void setMotivationBackgroundTheme(BackgroundTheme theme);

    FontTheme getFontTheme();

    void setFontTheme(FontTheme theme);

    int getLastShownMotivationIndex();

    void setLastShownMotivationIndex(int motivationIndex);

    void resetLastShownMotivationIndex();

    /**
     * The listener receives changes for every key in the store, not only for one setting.
     */
    void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void unregisterPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    boolean isTutorialCompleted();

    boolean isOnBoardingCompleted();

    void setGeneralCategoryIds(ArrayList<Integer> generalCategories);

    ArrayList<Integer> getGeneralCategoryIds();

    Purchase getCurrentPurchase();

    void setCurrentPurchase(Purchase purchase);

    void setPremiumEnabled(boolean isPremiumEnabled);

    boolean isPremiumEnabled();

    void setUserGender(Gender gender);

    Gender getUserGender();

    AppThemes.Mode getAppTheme();

    void setAppTheme(AppThemes.Mode appTheme);

    NotificationSettings getNotificationSettings();

    void setNotificationSettings(NotificationSettings notificationSettings);

    void setFavoritesShuffled(boolean shuffle);

    boolean isFavoritesShuffled();

    void setMyMotivationsShuffled(boolean shuffle);

    boolean isMyMotivationsShuffled();

    /**
     * Stores the alarm time for the given type. The implementation keeps one value per type, so a
     * new call replaces the earlier one.
     */
    void scheduleAlarm(long triggerTime, NotificationSettings.Type type);

    int getFreeCategoryId();

    void setFreeCategoryId(int freeCategoryId);

    boolean isRateAppClicked();

    long getPremiumDialogShownTimeStamp();

    /**
     * Resets the app-start counter and the premium dialog timestamp together.
     */
    void resetPremiumDialogTimer();

    long getRateAppShownTimeStamp();

    int getRateAppShownTimes();

    int getTotalAppStartTimes();

    /**
     * Returns true until disableFreeTrial is called.
     */
    boolean canUseFreeTrial();

    void disableFreeTrial();

    /**
     * Returns 0 until markDbPreloaded stores 1.
     */
    int getPreloadedDBVersion();

}
