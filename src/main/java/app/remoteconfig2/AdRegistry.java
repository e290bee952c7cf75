/*
 * Holds the state shared by the remote-config properties: a lazily created preferences object, a
 * list of key-change listeners and a map from config key to registered property. When the class is
 * first used, the static initializer sets up Firebase Remote Config with a one-hour minimum fetch
 * interval and starts a fetch-and-activate. On API 26 and above it also registers a
 * RealtimeUpdateListener for live updates. Any access to a static member, such as prefs$delegate
 * from SettingsProperty, runs this setup first.
 */
package app.remoteconfig2;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.di.SettingsSupplier;

import app.util.ConfigListenerAdapter;

import app.referrer2.TaggedLoggerDelegate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.ads.config.HakiEnvironment;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class AdRegistry {
    /**
     * Holds the single KProperty for "log", which getLog passes to the logger delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final AdRegistry INSTANCE = new AdRegistry();
    public static final TaggedLoggerDelegate logger;
    public static final Lazy prefs$delegate;
    /**
     * Callbacks taking a key; SyncKeysCoroutine calls each one with every key it updates.
     */
    public static final ArrayList listeners;
    /**
     * Maps a config key to its SettingsProperty; SettingsProperty.bind fills it, and
     * SyncKeysCoroutine syncs only keys found here.
     */
    public static final LinkedHashMap registry;

    public AdRegistry() {
        super();
    }

    public final Timber.Tree getLog() {
        return (Timber.Tree)logger.getValue(this, AdRegistry.delegatedProperties[0]);
    }

    static {
        PropertyReference1Impl descriptor = new PropertyReference1Impl(AdRegistry.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(descriptor)};
        logger = new TaggedLoggerDelegate("RemoteManager");

        // delegatedProperties and logger are assigned above this line because getLog, called on
        // the next line, reads both.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        AdRegistry.INSTANCE.getLog().i("Remote config đang khởi tạo... ", new Object[0]);
        FirebaseRemoteConfigSettings.Builder remoteBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Values fetched less than 3600 seconds (one hour) ago are served from cache instead of
        // being fetched again.
        remoteBuilder.setMinimumFetchIntervalInSeconds(3600L);
        if (HakiEnvironment.initialized.get()) {
            remoteBuilder.setMinimumFetchIntervalInSeconds(3600L);
        }
        FirebaseRemoteConfigSettings configSettings = remoteBuilder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // Fetches and activates in the background; the adapters receive the completion and failure
        // results.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigListenerAdapter(28)).addOnFailureListener(new ConfigListenerAdapter(29));

        // Realtime updates are registered only on API 26 and above; older versions just log a
        // warning and rely on the fetch above.
        if (Build.VERSION.SDK_INT >= 26) {
            String str = "Android " + Build.VERSION.SDK_INT + " >= 26 (Oreo), đăng ký realtime config updates";
            AdRegistry.INSTANCE.getLog().i(str, new Object[0]);
            RealtimeUpdateListener realtimeUpdateListener = new RealtimeUpdateListener(remoteConfig);
            remoteConfig.addOnConfigUpdateListener(realtimeUpdateListener);
        } else {
            String str = "Android " + Build.VERSION.SDK_INT + " < 26 (Oreo), bỏ qua realtime config updates để tránh NetworkOnMainThreadException";
            AdRegistry.INSTANCE.getLog().w(str, new Object[0]);
        }

        prefs$delegate = LazyKt.lazy(new SettingsSupplier(2));
        listeners = new ArrayList();
        registry = new LinkedHashMap();
    }
}
