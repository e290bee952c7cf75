/*
 * Holds the app's stored settings as twelve static delegate objects. Each is created with a
 * storage key and a default value, then bound to one KProperty from the delegates array. Every
 * accessor reads through getValue(this, delegates[i]) and writes through setValue(value,
 * delegates[i]), so the index an accessor uses must be the one its delegate was bound to in the
 * static block. The static block comes after the delegates initializer in the class, so the array
 * is already filled when the block indexes it.
 */
package app.ui;

import com.ct3.data.remote.HomeSortData;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig2.AdUnit;
import app.remoteconfig2.BooleanAdUnit;
import app.remoteconfig2.LongAdUnit;
import app.remoteconfig2.MediationAdUnit;
import app.remoteconfig2.SettingsProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AppPrefs {
    /**
     * Assigned first in the static block; the accessors below pass their own receiver as the
     * thisRef argument of getValue.
     */
    public static final AppPrefs INSTANCE;
    public static final BooleanAdUnit lowMemoryMode;
    public static final BooleanAdUnit showSwipeGuideline;
    public static final BooleanAdUnit onboardingFullScreen;
    public static final AdUnit language;
    public static final BooleanAdUnit showOnboarding;
    public static final BooleanAdUnit isFlashOn;
    public static final BooleanAdUnit isVibrate;
    public static final AdUnit unlockedTheme;
    public static final AdUnit ringtoneDefault;
    public static final LongAdUnit rateCount;
    public static final BooleanAdUnit hasRated;
    public static final MediationAdUnit homeSort;
    /**
     * Twelve property references, in the order the static block binds them: index 0 is low memory
     * mode, 5 is flash, 7 is unlocked themes, 11 is home sort. Reordering or inserting an entry
     * shifts every index used below. These are property names; the storage key is the first
     * constructor argument in the static block, and the two can differ, as index 0 shows.
     */
    public static final KProperty[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class, "SYSTEM_LOW_MEMORY_MODE",
            "getSYSTEM_LOW_MEMORY_MODE()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "SHOW_SWIPE_GUIDELINE",
            "getSHOW_SWIPE_GUIDELINE()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_onboardingFullScreen",
            "getPref_onboardingFullScreen()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_language",
            "getPref_language()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_showOnboarding",
            "getPref_showOnboarding()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_isFlashOn",
            "getPref_isFlashOn()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_isVibrate",
            "getPref_isVibrate()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_unlockedTheme",
            "getPref_unlockedTheme()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_ringtoneDefault",
            "getPref_ringtoneDefault()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_rateCount",
            "getPref_rateCount()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_hasRated",
            "getPref_hasRated()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPrefs.class,
            "pref_homeSort",
            "getPref_homeSort()Lcom/ct3/data/remote/HomeSortData;", 0))};

    static {
        AppPrefs instance = new AppPrefs();
        INSTANCE = instance;
        // Every delegate follows the same three steps: construct it with a key and a default
        // value, bind it to its property reference, then publish it to its static field.
        BooleanAdUnit lowMemory = new BooleanAdUnit("LOW_MEMORY_MODE", false);
        lowMemory.bind(delegates[0]);
        lowMemoryMode = lowMemory;
        BooleanAdUnit swipeGuideline = new BooleanAdUnit("SHOW_SWIPE_GUIDELINE", true);
        swipeGuideline.bind(delegates[1]);
        showSwipeGuideline = swipeGuideline;
        BooleanAdUnit fullScreen = new BooleanAdUnit("pref_onboardingFullScreen", true);
        fullScreen.bind(delegates[2]);
        onboardingFullScreen = fullScreen;
        // The default code "en" is also the code of the United Kingdom entry in LanguageList.
        AdUnit languageCode = new AdUnit("pref_language", "en");
        languageCode.bind(delegates[3]);
        language = languageCode;
        BooleanAdUnit onboarding = new BooleanAdUnit("pref_showOnboarding", true);
        onboarding.bind(delegates[4]);
        showOnboarding = onboarding;
        BooleanAdUnit flash = new BooleanAdUnit("pref_isFlashOn", true);
        flash.bind(delegates[5]);
        isFlashOn = flash;
        BooleanAdUnit vibrate = new BooleanAdUnit("pref_isVibrate", true);
        vibrate.bind(delegates[6]);
        isVibrate = vibrate;
        // Defaults to an empty string, which getUnlockedThemeIds reads as no ids rather than
        // trying to parse it.
        AdUnit themes = new AdUnit("pref_unlockedTheme", "");
        themes.bind(delegates[7]);
        unlockedTheme = themes;
        AdUnit ringtone = new AdUnit("pref_ringtoneDefault", "");
        ringtone.bind(delegates[8]);
        ringtoneDefault = ringtone;
        // A long starting at 0L; getRateCount reads it through Number, so the stored boxed value
        // is converted with longValue.
        LongAdUnit rates = new LongAdUnit("pref_rateCount", 0L);
        rates.bind(delegates[9]);
        rateCount = rates;
        BooleanAdUnit rated = new BooleanAdUnit("pref_hasRated", false);
        rated.bind(delegates[10]);
        hasRated = rated;
        // The default is a single HomeSortData built once here.
        MediationAdUnit sort = new MediationAdUnit("pref_homeSort", new HomeSortData());
        sort.bind(delegates[11]);
        homeSort = sort;
    }

    /**
     * Reads slot 5, the flash delegate; setFlashOn writes the same slot.
     */
    public final boolean isFlashOn() {
        KProperty property = delegates[5];
        return ((Boolean) isFlashOn.getValue(this, property)).booleanValue();
    }

    public final boolean isVibrate() {
        KProperty property = delegates[6];
        return ((Boolean) isVibrate.getValue(this, property)).booleanValue();
    }

    /**
     * Slot 2, the full-screen onboarding flag, paired with setOnboardingFullScreen.
     */
    public final boolean isOnboardingFullScreen() {
        KProperty property = delegates[2];
        return ((Boolean) onboardingFullScreen.getValue(this, property)).booleanValue();
    }

    public final long getRateCount() {
        KProperty property = delegates[9];
        return ((Number) rateCount.getValue(this, property)).longValue();
    }

    /**
     * Returns the unlocked theme ids as Long values, or an empty list when the stored string is
     * empty. For example, "3,7" splits into "3" and "7" and yields [3, 7].
     */
    public final List getUnlockedThemeIds() {
        KProperty property = delegates[7];
        SettingsProperty themes = unlockedTheme;
        // The empty check comes first because splitting "" gives one empty piece, and
        // Long.parseLong("") throws NumberFormatException.
        if (((String) themes.getValue(this, property)).length() == 0) {
            return CollectionsKt.emptyList();
        }
        // The split keeps empty pieces, so a value like "3,,7" or one with a trailing comma still
        // reaches parseLong with an empty piece and throws.
        Iterable parts = StringsKt.split((String) themes.getValue(this, delegates[7]), new String[]{","}, false, 0);
        // collectionSizeOrDefault presizes the list to the number of pieces when the split result
        // is a collection, and to 10 otherwise.
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            // Any piece that is not a plain decimal long, spaces around a number included, makes
            // parseLong throw, and the whole call fails.
            ids.add(Long.valueOf(Long.parseLong(part)));
        }
        return ids;
    }

    /** Stores the unlocked theme ids as one comma-joined string (the rewarded unlock, ads.admob.ViewActionHandler 28). */
    public final void setUnlockedTheme(String ids) {
        // Writes the raw string at slot 7. It must use the comma-separated form that
        // getUnlockedThemeIds parses back, for example "3,7".
        unlockedTheme.setValue(ids, delegates[7]);
    }

    /**
     * Premium is a purchase; nothing in the app grants one (the billing flow answers unpaid), so a
     * user is never premium.
     */
    public final boolean isPremium() {
        return false;
    }

    public final void setOnboardingFullScreen(boolean value) {
        onboardingFullScreen.setValue(Boolean.valueOf(value), delegates[2]);
    }

    /** True until the first run has gone through onboarding. */
    public final boolean getShowOnboarding() {
        return ((Boolean) showOnboarding.getValue(this, delegates[4])).booleanValue();
    }

    public final void setShowOnboarding(boolean value) {
        showOnboarding.setValue(Boolean.valueOf(value), delegates[4]);
    }

    /** The saved home order (category and trending ids first), from remote config or the preference. */
    public final HomeSortData getHomeSort() {
        return (HomeSortData) homeSort.getValue(this, delegates[11]);
    }

    /** The default ringtone's file path; empty until one is set. */
    public final String getRingtoneDefault() {
        return (String) ringtoneDefault.getValue(this, delegates[8]);
    }

    /** True until the user has seen the preview's swipe-up guide. */
    public final boolean getShowSwipeUpGuide() {
        return ((Boolean) showSwipeGuideline.getValue(this, delegates[1])).booleanValue();
    }

    /**
     * Reads slot 0, the same delegate that setLowMemoryMode writes.
     */
    public final boolean getLowMemoryMode() {
        return ((Boolean) lowMemoryMode.getValue(this, delegates[0])).booleanValue();
    }

    /** Set when a video ran out of memory: the screens then show the image of live themes. */
    public final void setLowMemoryMode(boolean value) {
        lowMemoryMode.setValue(Boolean.valueOf(value), delegates[0]);
    }

    /** Blink the torch on incoming calls (the preview's flash sheet). */
    public final void setFlashOn(boolean value) {
        isFlashOn.setValue(Boolean.valueOf(value), delegates[5]);
    }
}
