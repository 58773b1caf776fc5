/*
 * Persists app settings in one SharedPreferences, storing each setting under the key string of a
 * PreferenceKey. Plain values go through getInt, getBoolean, getLong and getString. Structured
 * values become JSON strings: most use Moshi adapters built once in the constructor, the selected
 * category uses a second Moshi instance, and gender, app theme and purchase use Gson. Every write
 * opens an editor, puts its values and calls commit(), so the write is synchronous. Readers return
 * a default, an empty list or null when a key is missing or its JSON cannot be parsed.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import apptheme.AppThemes;

import com.android.billingclient.api.Purchase;
import com.kk.grow.affirmation.R;
import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import notifications.Alarm;
import notifications.NotificationSettings;

import onboarding2.Gender;

import theme.BackgroundTheme;
import theme.FontTheme;

import util.TextUtils;

public final class SharedPreferenceStore implements PreferenceStore {
    /**
     * Used here only to read resources for the default font theme.
     */
    public final Context context;
    /**
     * Every key read or written lives in this one store. Listeners added through
     * registerPreferenceListener watch this same instance.
     */
    public final SharedPreferences preferences;
    public Moshi moshi;
    /**
     * A fresh DisplayCategory adapter is looked up from this instance on each read and each write.
     */
    public Moshi plainMoshi;

    public JsonAdapter<NotificationSettings> notificationSettingsAdapter;

    public JsonAdapter<BackgroundTheme> motivationThemeAdapter;

    public JsonAdapter<FontTheme> fontThemeAdapter;

    /**
     * All three alarm keys share this adapter, so morning, daily and evening alarms are stored in
     * the same JSON shape.
     */
    public JsonAdapter<Alarm> alarmAdapter;

    /**
     * Moshi needs this reflective List<Integer> type because List.class alone erases the element
     * type.
     */
    public final ParameterizedType integerListType;

    /**
     * Stores the ids as one JSON array under GeneralCategoryIds, for example [3,7].
     */
    public final JsonAdapter<List<Integer>> categoryIdsAdapter;

    /**
     * Builds all the adapters first, then seeds any missing dialog timestamps in a single commit.
     */
    public SharedPreferenceStore(Context context, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = preferences;
        // This builder adds KotlinJsonAdapterFactory for the adapters below; DisplayCategory instead uses plainMoshi
        // for both read and write, and the two must stay on the same one.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        this.moshi = builder.build();
        this.plainMoshi = TextUtils.buildParser(new Moshi.Builder());
        this.notificationSettingsAdapter = this.moshi.adapter(NotificationSettings.class);
        this.motivationThemeAdapter = this.moshi.adapter(BackgroundTheme.class);
        this.fontThemeAdapter = this.moshi.adapter(FontTheme.class);
        this.alarmAdapter = this.moshi.adapter(Alarm.class);
        this.moshi.adapter(AppThemes.Mode.class);
        ParameterizedType listType = Types.newParameterizedType(List.class, Integer.class);
        this.integerListType = listType;
        this.categoryIdsAdapter = this.moshi.adapter(listType);
        SharedPreferences sharedPreferences = preferences;
        PreferenceKey preferenceKey = PreferenceKey.RateAppShownTimeStamp;
        // Both timestamps are read before the editor opens, so the zero checks see the persisted
        // values. A missing key reads as 0L, which is why zero means the timestamp was never
        // stored.
        long rateAppShownTimeStamp = sharedPreferences.getLong(preferenceKey.getValue(), 0L);
        PreferenceKey preferenceKey2 = PreferenceKey.PremiumDialogShownTimeStamp;
        long premiumDialogShownTimeStamp = sharedPreferences.getLong(preferenceKey2.getValue(), 0L);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        // Timestamps that were never stored start counting from now
        if (rateAppShownTimeStamp == 0) {
            edit.putLong(preferenceKey.getValue(), System.currentTimeMillis());
        }
        if (premiumDialogShownTimeStamp == 0) {
            edit.putLong(preferenceKey2.getValue(), System.currentTimeMillis());
        }
        // Commits even when nothing was put; when both seeds are needed they land in the same
        // synchronous write.
        edit.commit();
    }

    /**
     * Reads the current count (0 if missing) and writes count + 1, so 4 becomes 5.
     * resetPremiumDialogTimer sets it back to 0.
     */
    @Override
    public void incrementAppStartTimes() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        PreferenceKey preferenceKey = PreferenceKey.TotalAppStartTimes;
        edit.putInt(preferenceKey.getValue(), this.preferences.getInt(preferenceKey.getValue(), 0) + 1);
        edit.commit();
    }

    /**
     * Adds one to RateAppShownTimes and stamps RateAppShownTimeStamp with the current time in the
     * same commit, so the count and its time change together. For example, a count of 2 becomes 3
     * with a fresh timestamp.
     */
    @Override
    public void incrementRateAppShownTimes() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        PreferenceKey preferenceKey = PreferenceKey.RateAppShownTimes;
        edit.putInt(preferenceKey.getValue(), this.preferences.getInt(preferenceKey.getValue(), 0) + 1);
        edit.putLong(PreferenceKey.RateAppShownTimeStamp.getValue(), System.currentTimeMillis());
        edit.commit();
    }

    /**
     * Parses MotivationFontTheme with fontThemeAdapter. A missing key is read as an empty string,
     * and a null parse result or any exception yields the same built-in theme. That theme's text
     * size is the text_size_24 dimension converted to pixels.
     */
    @Override
    public FontTheme getFontTheme() {
        String string = this.preferences.getString(PreferenceKey.MotivationFontTheme.getValue(), "");
        FontTheme fontTheme = null;
        try {
            JsonAdapter<FontTheme> adapter = this.fontThemeAdapter;
            // Guards against a null from getString so fromJson always receives a string.
            if (string == null) {
                string = "";
            }
            fontTheme = adapter.fromJson(string);
            if (fontTheme == null) {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                fontTheme = new FontTheme(1, R.font.bellota_regular, "Belotta Regular", context.getResources().getDimensionPixelSize(R.dimen.text_size_24), 1, Color.BLACK);
            }
            return fontTheme;
        } catch (Exception e) {
            Context context2 = this.context;
            Intrinsics.checkNotNullParameter(context2, "context");
            return new FontTheme(1, R.font.bellota_regular, "Belotta Regular", context2.getResources().getDimensionPixelSize(R.dimen.text_size_24), 1, Color.BLACK);
        }
    }

    /**
     * Wraps the time and type in an Alarm and stores it as JSON under that type's key. Morning and
     * Daily delegate to their helpers, Evening writes EveningAlarmTime inline in the same way as
     * scheduleEveningAlarm, and any other type stores nothing. Only the stored value changes here;
     * no system alarm is set.
     */
    @Override
    public void scheduleAlarm(long time, NotificationSettings.Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case Morning:
                scheduleMorningAlarm(new Alarm(type, time));
                return;
            case Daily:
                scheduleDailyAlarm(new Alarm(type, time));
                return;
            case Evening:
                Alarm alarm = new Alarm(type, time);
                SharedPreferences.Editor edit = this.preferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                try {
                    edit.putString(PreferenceKey.EveningAlarmTime.getValue(), this.alarmAdapter.toJson(alarm));
                } catch (Exception e) {
                    edit.putString(PreferenceKey.EveningAlarmTime.getValue(), "");
                }
                edit.commit();
                return;
            default:
                return;
        }
    }

    @Override
    public void setUserGender(Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        // Gender, app theme and purchase are written with Gson rather than the moshi adapters;
        // their getters read with Gson too and must keep matching.
        edit.putString(PreferenceKey.UserGender.getValue(), new Gson().toJson(gender));
        edit.commit();
    }

    /**
     * Written with the same fontThemeAdapter that getFontTheme reads with. There is no try block,
     * so a serialisation exception reaches the caller.
     */
    @Override
    public void setFontTheme(FontTheme fontTheme) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(PreferenceKey.MotivationFontTheme.getValue(), this.fontThemeAdapter.toJson(fontTheme));
        edit.commit();
    }

    /**
     * Defaults to false until markRateAppClicked stores true; nothing in this class clears it.
     */
    @Override
    public boolean isRateAppClicked() {
        return this.preferences.getBoolean(PreferenceKey.RateAppClicked.getValue(), false);
    }

    /**
     * Passes null to each helper, so each alarm key gets whatever alarmAdapter writes for null, or
     * an empty string if that throws. This makes three separate commits, daily first.
     */
    @Override
    public void resetAlarms() {
        scheduleDailyAlarm(null);
        scheduleMorningAlarm(null);
        scheduleEveningAlarm(null);
    }

    /**
     * Unlike the theme getters, there is no default object. A missing, null-parsed or unreadable
     * value returns null, so callers must handle null.
     */
    @Override
    public NotificationSettings getNotificationSettings() {
        String string = this.preferences.getString(PreferenceKey.GrowNotificationSettings.getValue(), "");
        NotificationSettings notificationSettings = null;
        try {
            JsonAdapter<NotificationSettings> adapter = this.notificationSettingsAdapter;
            if (string == null) {
                string = "";
            }
            notificationSettings = adapter.fromJson(string);
        } catch (Exception e) {
            // An unreadable stored value counts as not set
        }
        return notificationSettings;
    }

    /**
     * The listener sees changes to any key. For example, setSelectedCategory reaches it as three
     * separate commits: two index resets, then the category.
     */
    @Override
    public void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * This is seeded with the construction time if it was missing, then moved forward by
     * incrementRateAppShownTimes.
     */
    @Override
    public long getRateAppShownTimeStamp() {
        return this.preferences.getLong(PreferenceKey.RateAppShownTimeStamp.getValue(), 0L);
    }

    @Override
    public int getTotalAppStartTimes() {
        return this.preferences.getInt(PreferenceKey.TotalAppStartTimes.getValue(), 0);
    }

    /**
     * Serialises the purchase with Gson. If that fails, an empty string is stored, which
     * getCurrentPurchase reads back as null.
     */
    @Override
    public void setCurrentPurchase(Purchase purchase) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        try {
            edit.putString(PreferenceKey.CurrentActivePurchase.getValue(), new Gson().toJson(purchase));
        } catch (Exception e) {
            edit.putString(PreferenceKey.CurrentActivePurchase.getValue(), "");
        }
        edit.commit();
    }

    @Override
    public void setLastShownMotivationIndex(int motivationIndex) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(PreferenceKey.LastShownMotivationIndex.getValue(), motivationIndex);
        edit.commit();
    }

    /**
     * Stores version 1, so getPreloadedDBVersion returns 0 before this call and 1 after it.
     */
    @Override
    public void markDbPreloaded() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(PreferenceKey.PreloadedDBVersion.getValue(), 1);
        edit.commit();
    }

    @Override
    public void setFreeCategoryId(int freeCategoryId) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(PreferenceKey.FreeCategoryId.getValue(), freeCategoryId);
        edit.commit();
    }

    /**
     * Zeroes the app-start counter and restarts the premium dialog timestamp in one commit, so
     * both measures count again from this moment. For example, a counter at 12 goes back to 0.
     */
    @Override
    public void resetPremiumDialogTimer() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(PreferenceKey.TotalAppStartTimes.getValue(), 0);
        edit.putLong(PreferenceKey.PremiumDialogShownTimeStamp.getValue(), System.currentTimeMillis());
        edit.commit();
    }

    @Override
    public boolean isMyMotivationsShuffled() {
        return this.preferences.getBoolean(PreferenceKey.MyMotivationsShuffled.getValue(), false);
    }

    @Override
    public int getCurrentMotivationIndex() {
        return this.preferences.getInt(PreferenceKey.CurrentShownMotivationIndex.getValue(), 0);
    }

    @Override
    public int getPreloadedDBVersion() {
        return this.preferences.getInt(PreferenceKey.PreloadedDBVersion.getValue(), 0);
    }

    /**
     * Defaults to true, so a fresh install can use the trial until disableFreeTrial writes false.
     */
    @Override
    public boolean canUseFreeTrial() {
        return this.preferences.getBoolean(PreferenceKey.CanUseFreeTrial.getValue(), true);
    }

    /**
     * Rejects null through Intrinsics, so a stored user name is never null. getUserName also maps
     * a missing value to an empty string.
     */
    @Override
    public void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "name");
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(PreferenceKey.UserName.getValue(), userName);
        edit.commit();
    }

    @Override
    public void setFavoritesShuffled(boolean shuffle) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean(PreferenceKey.FavoritesShuffled.getValue(), shuffle);
        edit.commit();
    }

    @Override
    public void markOnBoardingCompleted() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean(PreferenceKey.IsOnBoardingCompleted.getValue(), true);
        edit.commit();
    }

    @Override
    public void markTutorialCompleted() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean(PreferenceKey.IsTutorialCompleted.getValue(), true);
        edit.commit();
    }

    @Override
    public boolean isOnBoardingCompleted() {
        return this.preferences.getBoolean(PreferenceKey.IsOnBoardingCompleted.getValue(), false);
    }

    @Override
    public void resetLastShownMotivationIndex() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(PreferenceKey.LastShownMotivationIndex.getValue(), 0);
        edit.commit();
    }

    @Override
    public void setAppTheme(AppThemes.Mode appTheme) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(PreferenceKey.AppTheme.getValue(), new Gson().toJson(appTheme));
        edit.commit();
    }

    @Override
    public void resetCurrentMotivationIndex() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(PreferenceKey.CurrentShownMotivationIndex.getValue(), 0);
        edit.commit();
    }

    @Override
    public void setMyMotivationsShuffled(boolean shuffle) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean(PreferenceKey.MyMotivationsShuffled.getValue(), shuffle);
        edit.commit();
    }

    /**
     * Accepts null, which resetAlarms passes. It follows the same pattern as the morning and
     * evening helpers, differing only in its key.
     */
    public void scheduleDailyAlarm(Alarm alarm) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        try {
            edit.putString(PreferenceKey.DailyAlarmTime.getValue(), this.alarmAdapter.toJson(alarm));
        } catch (Exception e) {
            edit.putString(PreferenceKey.DailyAlarmTime.getValue(), "");
        }
        edit.commit();
    }

    @Override
    public void unregisterPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void scheduleEveningAlarm(Alarm alarm) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        try {
            edit.putString(PreferenceKey.EveningAlarmTime.getValue(), this.alarmAdapter.toJson(alarm));
        } catch (Exception e) {
            edit.putString(PreferenceKey.EveningAlarmTime.getValue(), "");
        }
        edit.commit();
    }

    public void scheduleMorningAlarm(Alarm alarm) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        try {
            edit.putString(PreferenceKey.MorningAlarmTime.getValue(), this.alarmAdapter.toJson(alarm));
        } catch (Exception e) {
            edit.putString(PreferenceKey.MorningAlarmTime.getValue(), "");
        }
        edit.commit();
    }

    /**
     * Rejects a null list. The ids are stored as one JSON array that replaces the previous array
     * as a whole.
     */
    @Override
    public void setGeneralCategoryIds(ArrayList<Integer> generalCategories) {
        Intrinsics.checkNotNullParameter(generalCategories, "data");
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(PreferenceKey.GeneralCategoryIds.getValue(), this.categoryIdsAdapter.toJson(generalCategories));
        edit.commit();
    }

    @Override
    public void markRateAppClicked() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean(PreferenceKey.RateAppClicked.getValue(), true);
        edit.commit();
    }

    /**
     * Like getFontTheme, a null parse result or any exception yields BackgroundTheme(36, 3,
     * Color.BLACK), so callers always get a theme.
     */
    @Override
    public BackgroundTheme getMotivationBackgroundTheme() {
        String string = this.preferences.getString(PreferenceKey.MotivationBackgroundTheme.getValue(), "");
        try {
            JsonAdapter<BackgroundTheme> adapter = this.motivationThemeAdapter;
            if (string == null) {
                string = "";
            }
            BackgroundTheme theme = adapter.fromJson(string);
            return theme == null ? new BackgroundTheme(36, 3, Color.BLACK) : theme;
        } catch (Exception e) {
            return new BackgroundTheme(36, 3, Color.BLACK);
        }
    }

    @Override
    public boolean isPremiumEnabled() {
        return this.preferences.getBoolean(PreferenceKey.IsPremiumEnabled.getValue(), false);
    }

    /**
     * A missing, null-parsed or unreadable value returns a new empty ArrayList, so callers never
     * receive null.
     */
    @Override
    public ArrayList<Integer> getGeneralCategoryIds() {
        String string = this.preferences.getString(PreferenceKey.GeneralCategoryIds.getValue(), "");
        List<Integer> list = null;
        try {
            JsonAdapter<List<Integer>> adapter = this.categoryIdsAdapter;
            if (string == null) {
                string = "";
            }
            list = adapter.fromJson(string);
        } catch (Exception e) {
            // An unreadable stored value counts as an empty list
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return (ArrayList) list;
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be read.
     */
    @Override
    public DisplayCategory getSelectedCategory() {
        String string = this.preferences.getString(PreferenceKey.SelectedCategory.getValue(), "");
        DisplayCategory displayCategory = null;
        try {
            JsonAdapter<DisplayCategory> adapter = this.plainMoshi.adapter(DisplayCategory.class);
            if (string == null) {
                string = "";
            }
            displayCategory = adapter.fromJson(string);
        } catch (Exception e) {
            // An unreadable stored value counts as no selection
        }
        return displayCategory;
    }

    /**
     * Zeroes the last-shown and current indexes before storing the category. Because those resets
     * commit first, a listener reacting to the category change already sees both indexes at 0.
     */
    @Override
    public void setSelectedCategory(DisplayCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        resetLastShownMotivationIndex();
        resetCurrentMotivationIndex();
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(PreferenceKey.SelectedCategory.getValue(), this.plainMoshi.adapter(DisplayCategory.class).toJson(category));
        edit.commit();
    }

    @Override
    public int getRateAppShownTimes() {
        return this.preferences.getInt(PreferenceKey.RateAppShownTimes.getValue(), 0);
    }

    @Override
    public boolean isFavoritesShuffled() {
        return this.preferences.getBoolean(PreferenceKey.FavoritesShuffled.getValue(), false);
    }

    @Override
    public void setMotivationBackgroundTheme(BackgroundTheme theme) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(PreferenceKey.MotivationBackgroundTheme.getValue(), this.motivationThemeAdapter.toJson(theme));
        edit.commit();
    }

    @Override
    public int getLastShownMotivationIndex() {
        return this.preferences.getInt(PreferenceKey.LastShownMotivationIndex.getValue(), 0);
    }

    @Override
    public int getFreeCategoryId() {
        return this.preferences.getInt(PreferenceKey.FreeCategoryId.getValue(), 0);
    }

    /**
     * Reads with a fresh Gson, so a missing, empty or unreadable value gives null.
     */
    @Override
    public Purchase getCurrentPurchase() {
        String string = this.preferences.getString(PreferenceKey.CurrentActivePurchase.getValue(), "");
        Purchase purchase = null;
        try {
            Gson gson = new Gson();
            if (string == null) {
                string = "";
            }
            purchase = gson.fromJson(string, Purchase.class);
        } catch (Exception e) {
            // An unreadable stored value counts as no purchase
        }
        return purchase;
    }

    /**
     * This is one-way within this class: nothing here writes true back.
     */
    @Override
    public void disableFreeTrial() {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean(PreferenceKey.CanUseFreeTrial.getValue(), false);
        edit.commit();
    }

    /**
     * A missing, null or unreadable value falls back to Gender.Skipped. This is the only getter
     * that prints the stack trace of a parse failure.
     */
    @Override
    public Gender getUserGender() {
        String string = this.preferences.getString(PreferenceKey.UserGender.getValue(), "");
        try {
            Gender gender = (Gender) new Gson().fromJson(string != null ? string : "", Gender.class);
            return gender == null ? Gender.Skipped : gender;
        } catch (Exception e) {
            e.printStackTrace();
            return Gender.Skipped;
        }
    }

    /**
     * Falls back to AppThemes.Mode.System in the same cases as getUserGender.
     */
    @Override
    public AppThemes.Mode getAppTheme() {
        String string = this.preferences.getString(PreferenceKey.AppTheme.getValue(), "");
        try {
            Gson gson = new Gson();
            if (string == null) {
                string = "";
            }
            AppThemes.Mode mode = (AppThemes.Mode) gson.fromJson(string, AppThemes.Mode.class);
            return mode == null ? AppThemes.Mode.System : mode;
        } catch (Exception e) {
            return AppThemes.Mode.System;
        }
    }

    @Override
    public long getPremiumDialogShownTimeStamp() {
        return this.preferences.getLong(PreferenceKey.PremiumDialogShownTimeStamp.getValue(), 0L);
    }

    /**
     * Unlike the alarm setters, there is no try block, so serialisation errors reach the caller.
     */
    @Override
    public void setNotificationSettings(NotificationSettings notificationSettings) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(PreferenceKey.GrowNotificationSettings.getValue(), this.notificationSettingsAdapter.toJson(notificationSettings));
        edit.commit();
    }

    /**
     * Returns an empty string rather than null when no name is stored.
     */
    @Override
    public String getUserName() {
        String string = this.preferences.getString(PreferenceKey.UserName.getValue(), "");
        return string == null ? "" : string;
    }

    /**
     * Stored under CurrentShownMotivationIndex, separately from LastShownMotivationIndex;
     * setSelectedCategory zeroes both.
     */
    @Override
    public void setCurrentMotivationIndex(int motivationIndex) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putInt(PreferenceKey.CurrentShownMotivationIndex.getValue(), motivationIndex);
        edit.commit();
    }

    @Override
    public boolean isTutorialCompleted() {
        return this.preferences.getBoolean(PreferenceKey.IsTutorialCompleted.getValue(), false);
    }

    /**
     * A plain flag that isPremiumEnabled reads with a default of false; the stored purchase does
     * not change it.
     */
    @Override
    public void setPremiumEnabled(boolean isPremiumEnabled) {
        SharedPreferences.Editor edit = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putBoolean(PreferenceKey.IsPremiumEnabled.getValue(), isPremiumEnabled);
        edit.commit();
    }
}
