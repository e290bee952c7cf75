/*
 * Builds, when the class loads, every ad setting the app reads: one mediation setting that picks
 * the ad network, and fourteen unit id settings for AdMob and AppLovin formats. Property
 * references in properties are created first, each setting is bound to the reference at a fixed
 * index, and each getter reads its value back through that same index. The starting network comes
 * from the device's primary locale. A listener registered on AdRegistry rebuilds the ad factory
 * when a unit key changes. Loading the class calls HakiConfig.getHakiApp() and reads the app's
 * resources.
 */
package app.ads.config;

import app.util.KotlinHelper;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.PropertyReference1Impl;


import app.remoteconfig2.AdRegistry;

import app.remoteconfig2.AdUnit;

import app.remoteconfig2.MediationAdUnit;

import app.core.HakiApplication;

import app.referrer2.TimberTreeExtensionsKt;

import com.android.haki.ads.base.Network;

import kotlin.reflect.KProperty;

import java.util.Locale;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Object cấu hình toàn bộ quảng cáo cho ứng dụng
 */
public final class AdConfig {
    /**
     * Fifteen references: index 0 is haki_mediation, 1 to 7 are the AdMob units and 8 to 14 the
     * AppLovin units. Every bind call and getter indexes into this array, so the order here
     * decides which getter reads which setting.
     */
    public static final KProperty[] properties;

    // property references that the ad unit settings are bound to
    static {
        // Only the propertyRef calls use this factory; entry 0 is built directly through
        // Reflection.property1.
        ReflectionFactory factory = new ReflectionFactory();
        // The length 15 covers indices 0 to 14 filled below, so adding a setting means growing
        // this array and adding an entry.
        KProperty[] property_arr = new KProperty[15];
        // Each descriptor names a getter returning Network or String, which matches the type each
        // setting's value is cast to further down.
        property_arr[0] = Reflection.property1(new PropertyReference1Impl(AdConfig.class, "haki_mediation", "getHaki_mediation()Lcom/android/haki/ads/base/Network;", 0));
        property_arr[1] = KotlinHelper.propertyRef(AdConfig.class, "haki_admob_interstitial_default", "getHaki_admob_interstitial_default()Ljava/lang/String;", factory);
        property_arr[2] = KotlinHelper.propertyRef(AdConfig.class, "haki_admob_app_open_default", "getHaki_admob_app_open_default()Ljava/lang/String;", factory);
        property_arr[3] = KotlinHelper.propertyRef(AdConfig.class, "haki_admob_rewarded_default", "getHaki_admob_rewarded_default()Ljava/lang/String;", factory);
        property_arr[4] = KotlinHelper.propertyRef(AdConfig.class, "haki_admob_banner_default", "getHaki_admob_banner_default()Ljava/lang/String;", factory);
        property_arr[5] = KotlinHelper.propertyRef(AdConfig.class, "haki_admob_banner_adaptive_default", "getHaki_admob_banner_adaptive_default()Ljava/lang/String;", factory);
        property_arr[6] = KotlinHelper.propertyRef(AdConfig.class, "haki_admob_banner_collapsible_default", "getHaki_admob_banner_collapsible_default()Ljava/lang/String;", factory);
        property_arr[7] = KotlinHelper.propertyRef(AdConfig.class, "haki_admob_native_default", "getHaki_admob_native_default()Ljava/lang/String;", factory);
        property_arr[8] = KotlinHelper.propertyRef(AdConfig.class, "haki_applovin_interstitial_default", "getHaki_applovin_interstitial_default()Ljava/lang/String;", factory);
        property_arr[9] = KotlinHelper.propertyRef(AdConfig.class, "haki_applovin_app_open_default", "getHaki_applovin_app_open_default()Ljava/lang/String;", factory);
        property_arr[10] = KotlinHelper.propertyRef(AdConfig.class, "haki_applovin_rewarded_default", "getHaki_applovin_rewarded_default()Ljava/lang/String;", factory);
        property_arr[11] = KotlinHelper.propertyRef(AdConfig.class, "haki_applovin_banner_default", "getHaki_applovin_banner_default()Ljava/lang/String;", factory);
        property_arr[12] = KotlinHelper.propertyRef(AdConfig.class, "haki_applovin_banner_adaptive_default", "getHaki_applovin_banner_adaptive_default()Ljava/lang/String;", factory);
        property_arr[13] = KotlinHelper.propertyRef(AdConfig.class, "haki_applovin_banner_collapsible_default", "getHaki_applovin_banner_collapsible_default()Ljava/lang/String;", factory);
        property_arr[14] = KotlinHelper.propertyRef(AdConfig.class, "haki_applovin_native_default", "getHaki_applovin_native_default()Ljava/lang/String;", factory);
        // This block must stay above the binding block. Java runs static initializers in source
        // order, and that block reads properties[0] to properties[14].
        properties = property_arr;
    }

    public static final MediationAdUnit mediationSetting;
    /**
     * Created before the unit fields below are assigned; defaultNetwork passes it to getValue.
     */
    public static final AdConfig instance = new AdConfig();
    public static final AdUnit admobInterstitial;
    public static final AdUnit admobAppOpen;
    public static final AdUnit admobRewarded;
    public static final AdUnit admobBanner;
    public static final AdUnit admobAdaptiveBanner;
    public static final AdUnit admobCollapsibleBanner;
    public static final AdUnit admobNative;
    public static final AdUnit applovinInterstitial;
    public static final AdUnit applovinAppOpen;
    public static final AdUnit applovinRewarded;
    public static final AdUnit applovinBanner;
    public static final AdUnit applovinAdaptiveBanner;
    public static final AdUnit applovinCollapsibleBanner;
    public static final AdUnit applovinNative;

    static {
        // Registered before any setting exists. The index 0 listener rebuilds the ad factory only
        // for keys starting with haki_admob_ or haki_applovin_, so a change to haki_mediation is
        // logged but does not rebuild it.
        AdRegistry.listeners.add(new AdListener2(0));
        HakiApplication app = HakiConfig.getHakiApp();
        // Takes the first entry of the configuration's locale list, the user's top-priority
        // locale.
        Locale locale = app.getResources().getConfiguration().getLocales().get(0);
        String log = "Hiện tại locale: " + locale;
        TimberTreeExtensionsKt.logInfoString(log, app.getLog());
        String rawLanguage = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(rawLanguage, "getLanguage(...)");
        Locale locale2 = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the comparison free of the default locale's casing
        // rules.
        String language = rawLanguage.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(language, "toLowerCase(...)");

        // Language "ru" gives APPLOVIN; otherwise country "ru" gives APPLOVIN; anything else gives
        // ADMOB. For example ru_UA and en_RU both give APPLOVIN, while en_US gives ADMOB. The null
        // start value is always replaced by one of the branches.
        Network network = null;
        if (!"ru".equals(language)) {
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            String country2 = country.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(country2, "toLowerCase(...)");
            if (!"ru".equals(country2)){
                network = Network.ADMOB;
            } else {
                network = Network.APPLOVIN;
            }
        } else {
            network = Network.APPLOVIN;
        }
        log = "Mediation local: " + network;
        TimberTreeExtensionsKt.logInfoString(log, app.getLog());

        // The locale-based network is computed once per class load and becomes the starting value
        // under key haki_mediation, so a later locale change does not alter it.
        MediationAdUnit mediationUnit = new MediationAdUnit("haki_mediation", network);
        mediationUnit.bind(properties[0]);
        mediationSetting = mediationUnit;

        // Every unit follows the same three steps. The key and a built-in fallback id go to
        // metaData, the result becomes an AdUnit under that same key, and the unit is bound at its
        // matching index. The cast throws ClassCastException if metaData returns anything but a
        // String.
        String option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_admob_interstitial_default", "ca-app-pub-3940256099942544/1033173712");
        AdUnit adUnit = new AdUnit("haki_admob_interstitial_default", option);
        adUnit.bind(properties[1]);
        admobInterstitial = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_admob_app_open_default", "ca-app-pub-3940256099942544/9257395921");
        adUnit = new AdUnit("haki_admob_app_open_default", option);
        adUnit.bind(properties[2]);
        admobAppOpen = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_admob_rewarded_default", "ca-app-pub-3940256099942544/5224354917");
        adUnit = new AdUnit("haki_admob_rewarded_default", option);
        adUnit.bind(properties[3]);
        admobRewarded = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_admob_banner_default", "ca-app-pub-3940256099942544/6300978111");
        adUnit = new AdUnit("haki_admob_banner_default", option);
        adUnit.bind(properties[4]);
        admobBanner = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_admob_banner_adaptive_default", "ca-app-pub-3940256099942544/9214589741");
        adUnit = new AdUnit("haki_admob_banner_adaptive_default", option);
        adUnit.bind(properties[5]);
        admobAdaptiveBanner = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_admob_banner_collapsible_default", "ca-app-pub-3940256099942544/2014213617");
        adUnit = new AdUnit("haki_admob_banner_collapsible_default", option);
        adUnit.bind(properties[6]);
        admobCollapsibleBanner = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_admob_native_default", "ca-app-pub-3940256099942544/2247696110");
        adUnit = new AdUnit("haki_admob_native_default", option);
        adUnit.bind(properties[7]);
        admobNative = adUnit;

        // The AppLovin units take indices 8 to 14, in the same format order as the AdMob units.
        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_applovin_interstitial_default", "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID");
        adUnit = new AdUnit("haki_applovin_interstitial_default", option);
        adUnit.bind(properties[8]);
        applovinInterstitial = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_applovin_app_open_default", "YOUR_APPLOVIN_APP_OPEN_AD_UNIT_ID");
        adUnit = new AdUnit("haki_applovin_app_open_default", option);
        adUnit.bind(properties[9]);
        applovinAppOpen = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_applovin_rewarded_default", "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID");
        adUnit = new AdUnit("haki_applovin_rewarded_default", option);
        adUnit.bind(properties[10]);
        applovinRewarded = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_applovin_banner_default", "YOUR_APPLOVIN_BANNER_AD_UNIT_ID");
        adUnit = new AdUnit("haki_applovin_banner_default", option);
        adUnit.bind(properties[11]);
        applovinBanner = adUnit;

        // The adaptive and collapsible AppLovin banners use the same fallback string as the plain
        // AppLovin banner.
        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_applovin_banner_adaptive_default", "YOUR_APPLOVIN_BANNER_AD_UNIT_ID");
        adUnit = new AdUnit("haki_applovin_banner_adaptive_default", option);
        adUnit.bind(properties[12]);
        applovinAdaptiveBanner = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_applovin_banner_collapsible_default", "YOUR_APPLOVIN_BANNER_AD_UNIT_ID");
        adUnit = new AdUnit("haki_applovin_banner_collapsible_default", option);
        adUnit.bind(properties[13]);
        applovinCollapsibleBanner = adUnit;

        option = (String) com.bumptech.glide.d_2.metaData(HakiConfig.getHakiApp(), "haki_applovin_native_default", "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID");
        adUnit = new AdUnit("haki_applovin_native_default", option);
        adUnit.bind(properties[14]);
        applovinNative = adUnit;
    }

    /** The network to use when a placement names none: the haki_mediation setting. */
    public static Network defaultNetwork() {
        // Reads the value bound at index 0 and casts it to Network. Until the setting changes,
        // this is the locale-derived choice made at load.
        return (Network) mediationSetting.getValue(instance, properties[0]);
    }

    // The unit ids as the ad factory reads them (HakiApplication.createAdFactory).

    public final String getAdmobInterstitial() {
        // Each getter reads its unit through the index it was bound to at load. For example,
        // getAdmobBanner uses properties[4], the same reference passed to admobBanner.bind.
        return (String) admobInterstitial.getValue(this, properties[1]);
    }

    public final String getAdmobAppOpen() {
        return (String) admobAppOpen.getValue(this, properties[2]);
    }

    public final String getAdmobRewarded() {
        return (String) admobRewarded.getValue(this, properties[3]);
    }

    public final String getAdmobBanner() {
        return (String) admobBanner.getValue(this, properties[4]);
    }

    public final String getAdmobAdaptiveBanner() {
        return (String) admobAdaptiveBanner.getValue(this, properties[5]);
    }

    public final String getAdmobCollapsibleBanner() {
        return (String) admobCollapsibleBanner.getValue(this, properties[6]);
    }

    public final String getAdmobNative() {
        return (String) admobNative.getValue(this, properties[7]);
    }

    public final String getApplovinInterstitial() {
        return (String) applovinInterstitial.getValue(this, properties[8]);
    }

    public final String getApplovinAppOpen() {
        return (String) applovinAppOpen.getValue(this, properties[9]);
    }

    public final String getApplovinRewarded() {
        return (String) applovinRewarded.getValue(this, properties[10]);
    }

    public final String getApplovinBanner() {
        return (String) applovinBanner.getValue(this, properties[11]);
    }

    public final String getApplovinAdaptiveBanner() {
        return (String) applovinAdaptiveBanner.getValue(this, properties[12]);
    }

    public final String getApplovinCollapsibleBanner() {
        return (String) applovinCollapsibleBanner.getValue(this, properties[13]);
    }

    public final String getApplovinNative() {
        // Index 14 is the last entry of properties.
        return (String) applovinNative.getValue(this, properties[14]);
    }
}
