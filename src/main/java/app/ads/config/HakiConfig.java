/*
 * Holds app-wide ad and update settings as static fields, all built once in the static
 * initializer. The initializer first creates a KProperty array; each setting binds to its own
 * index, and its accessors use that same index. It then reads the bundled raw resource
 * "placements" as UTF-8 JSON and parses it into the fallback placement config. Each remaining
 * setting is created from a remote key and a default value. Loading the class throws if the app
 * context is not a HakiApplication or the resource is missing.
 */
package app.ads.config;

import com.ct3.R;
import android.content.Context;

import app.context.AppContextHolder;

import com.android.haki.ads.config.AdEnableConfig;
import com.android.haki.ads.config.PlacementPrimaryConfig;

import app.core.HakiApplication;


import app.util.KotlinHelper;

import kotlin.io.CloseableKt;

import json.JsonHelper;

import app.referrer2.TaggedLoggerDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.remoteconfig2.AdUnit;
import app.remoteconfig2.BooleanAdUnit;
import app.remoteconfig2.LongAdUnit;
import app.remoteconfig2.MediationAdUnit;

import kotlin.reflect.KProperty;

import kotlin.text.Charsets;

import java.util.concurrent.TimeUnit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class HakiConfig {
    public static final TaggedLoggerDelegate logger$delegate;
    /**
     * Index 0 is the logger; indices 1 to 13 are the settings in the order they are bound below.
     * An index must match between bind and every getValue or setValue call.
     */
    public static final KProperty[] configProperties;
    public static final HakiConfig INSTANCE;
    public static final MediationAdUnit enableConfig;
    public static final MediationAdUnit primaryPlacements;
    public static final BooleanAdUnit fallbackEnabled;
    public static final BooleanAdUnit adGuardEnabled;
    public static final BooleanAdUnit jetpackComposeEnabled;
    public static final LongAdUnit timeout;
    public static final LongAdUnit fullscreenFrequency;
    public static final LongAdUnit inlineFrequency;
    public static final LongAdUnit poolSizeFullscreen;
    public static final LongAdUnit poolSizeNative;
    public static final int resourceId;
    public static final AdUnit appUpdateType;
    public static final AdUnit appUpdateMode;
    public static final AdUnit appUpdateContent;
    /**
     * This config is parsed from the bundled JSON and has enable forced to true.
     */
    public static final PlacementPrimaryConfig placementConfig;

    static {
        try {
            final PropertyReference1Impl logProperty = new PropertyReference1Impl(HakiConfig.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
            final ReflectionFactory factory = new ReflectionFactory();
            configProperties = new KProperty[]{Reflection.property1(logProperty),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_enable", "getHaki_enable()Lcom/android/haki/ads/config/AdEnableConfig;",
                    factory),
                    KotlinHelper.readOnlyPropertyOf(HakiConfig.class, "haki_primary_placements",
                    "getHaki_primary_placements()Lcom/android/haki/ads/config/PlacementPrimaryConfig;", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_fallback_enabled", "getHaki_fallback_enabled()Z", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_ad_guard_enabled", "getHaki_ad_guard_enabled()Z", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_jetpack_compose_enabled", "getHaki_jetpack_compose_enabled()Z", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_timeout", "getHaki_timeout()J", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_fullscreen_frequency", "getHaki_fullscreen_frequency()J", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_inline_frequency", "getHaki_inline_frequency()J", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_pool_size_fullscreen", "getHaki_pool_size_fullscreen()J", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_pool_size_native", "getHaki_pool_size_native()J", factory),
                    KotlinHelper.mutablePropertyOf(HakiConfig.class, "haki_app_update_type",
                    "getHaki_app_update_type$haki_release()Ljava/lang/String;", factory),
                    KotlinHelper.readOnlyPropertyOf(HakiConfig.class, "haki_app_update_mode",
                    "getHaki_app_update_mode$haki_release()Ljava/lang/String;", factory),
                    KotlinHelper.readOnlyPropertyOf(HakiConfig.class, "haki_app_update_content",
                    "getHaki_app_update_content$haki_release()Ljava/lang/String;", factory)};
            // INSTANCE and the logger delegate must exist before the JSON is logged below, because
            // that call resolves the logger through INSTANCE and index 0.
            INSTANCE = new HakiConfig();
            logger$delegate = new TaggedLoggerDelegate("HakiConfig");
            // Default placements are bundled as res/raw/placements.
            final Context hakiApp = HakiConfig.getHakiApp();
            // getIdentifier returns 0 when the resource does not exist; json then stays null and
            // the initializer throws.
            final int identifier = hakiApp.getResources().getIdentifier("placements", "raw", hakiApp.getPackageName());
            String json = null;
            if (identifier != 0) {
                final InputStream openRawResource = hakiApp.getResources().openRawResource(identifier);
                final Charset utf_8 = Charsets.UTF_8;
                final InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, utf_8);
                final Reader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    final StringWriter out = new StringWriter();
                    final char[] array = new char[8192];
                    // The reader is copied in 8192-character chunks until read returns -1.
                    for (int read = bufferedReader.read(array); read >= 0; read = bufferedReader.read(array)) {
                        out.write(array, 0, read);
                    }
                    json = out.toString();
                } catch (Throwable readError) {
                    // closeFinally closes the reader, attaching any close error to readError, and
                    // the original error then propagates.
                    try {
                        throw readError;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, readError);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                openRawResource.close();
            }
            if (json == null) {
                throw new IllegalStateException("Khong tim thay R.raw.placements.json");
            }
            // The full JSON text is logged at info level.
            logger$delegate.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[0]).i("haki.json: ".concat(json));
            final PlacementPrimaryConfig placementConfig2 = JsonHelper.gson.fromJson(json, PlacementPrimaryConfig.class);
            // Forcing enable to true means the fallback always passes the primary-placements
            // mapper's enable check.
            placementConfig2.setEnable(true);
            placementConfig = placementConfig2;
            final MediationAdUnit mediationAdUnit = new MediationAdUnit("haki_enable", new AdEnableConfig());
            // The remote value of the enable config is passed through AdEnableConfig.forAppVersion
            // before use.
            mediationAdUnit.resultMapper = origin -> AdEnableConfig.forAppVersion((AdEnableConfig) origin);
            mediationAdUnit.bind(HakiConfig.configProperties[1]);
            enableConfig = mediationAdUnit;
            final MediationAdUnit mediationAdUnit2 = new MediationAdUnit("haki_primary_placements", HakiConfig.placementConfig);
            // A remote config is kept only when its enable flag is true; a remote JSON with enable
            // false yields the bundled placementConfig instead.
            mediationAdUnit2.resultMapper = it -> ((PlacementPrimaryConfig) it).getEnable() ? it : HakiConfig.placementConfig;
            mediationAdUnit2.bind(HakiConfig.configProperties[2]);
            primaryPlacements = mediationAdUnit2;
            final BooleanAdUnit booleanAdUnit = new BooleanAdUnit("haki_fallback_enabled", true);
            booleanAdUnit.bind(HakiConfig.configProperties[3]);
            fallbackEnabled = booleanAdUnit;
            final BooleanAdUnit booleanAdUnit2 = new BooleanAdUnit("haki_ad_guard_enabled", true);
            booleanAdUnit2.bind(HakiConfig.configProperties[4]);
            adGuardEnabled = booleanAdUnit2;
            final BooleanAdUnit booleanAdUnit3 = new BooleanAdUnit("haki_jetpack_compose_enabled", false);
            booleanAdUnit3.bind(HakiConfig.configProperties[5]);
            jetpackComposeEnabled = booleanAdUnit3;
            // The defaults are in milliseconds: 30 s gives 30000.
            final LongAdUnit longAdUnit = new LongAdUnit("haki_timeout", TimeUnit.SECONDS.toMillis(30));
            longAdUnit.bind(HakiConfig.configProperties[6]);
            timeout = longAdUnit;
            // 20 s gives 20000 ms.
            final LongAdUnit longAdUnit2 = new LongAdUnit("haki_fullscreen_frequency", TimeUnit.SECONDS.toMillis(20));
            longAdUnit2.bind(HakiConfig.configProperties[7]);
            fullscreenFrequency = longAdUnit2;
            // The inline frequency defaults to 0 ms.
            final LongAdUnit longAdUnit3 = new LongAdUnit("haki_inline_frequency", TimeUnit.SECONDS.toMillis(0));
            longAdUnit3.bind(HakiConfig.configProperties[8]);
            inlineFrequency = longAdUnit3;
            // The pool-size defaults are 1 for fullscreen and 2 for native.
            final LongAdUnit longAdUnit4 = new LongAdUnit("haki_pool_size_fullscreen", (long)1);
            longAdUnit4.bind(HakiConfig.configProperties[9]);
            poolSizeFullscreen = longAdUnit4;
            final LongAdUnit longAdUnit5 = new LongAdUnit("haki_pool_size_native", (long)2);
            longAdUnit5.bind(HakiConfig.configProperties[10]);
            poolSizeNative = longAdUnit5;
            resourceId = R.layout.dialog_progress;
            // The update settings default to "none" for the type and "default" for the mode.
            final AdUnit adUnit = new AdUnit("haki_app_update_type", "none");
            adUnit.bind(HakiConfig.configProperties[11]);
            appUpdateType = adUnit;
            final AdUnit adUnit2 = new AdUnit("haki_app_update_mode", "default");
            adUnit2.bind(HakiConfig.configProperties[12]);
            appUpdateMode = adUnit2;
            // This is the default update text shown when no remote value is present.
            final AdUnit adUnit3 = new AdUnit("haki_app_update_content", ("- \ud83d\udee0 Fix crash issues\n- \ud83d\ude80 Improve performance\n- \ud83d\udd12 Security enhancements\n- \ud83c\udf89 More exciting features"));
            adUnit3.bind(HakiConfig.configProperties[13]);
            appUpdateContent = adUnit3;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The context from AppContextHolder must be a HakiApplication; null or any other type throws
     * IllegalStateException.
     */
    public static HakiApplication getHakiApp() {
        final Context context = AppContextHolder.getContext();
        final HakiApplication hakiApplication;
        if (context instanceof HakiApplication) {
            hakiApplication = (HakiApplication) context;
        } else {
            hakiApplication = null;
        }
        if (hakiApplication == null) {
            throw new IllegalStateException("Haki has not been initialized.");
        }
        return hakiApplication;
    }

    public final long getTimeout() {
        // The setting bound to index 6 is read, and its Number value is unboxed to a long.
        return ((Number) HakiConfig.timeout.getValue(this, HakiConfig.configProperties[6])).longValue();
    }

    public static void setAppUpdateType(final String s) {
        // The new type is written through index 11, the same index the setting was bound to.
        HakiConfig.appUpdateType.setValue(s, HakiConfig.configProperties[11]);
    }

    // Rethrows checked exceptions from the static initializer without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape the static initializer unchanged.
        throw (T) thrown;
    }
}
