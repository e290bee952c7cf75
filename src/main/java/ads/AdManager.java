/*
 * Holds the app-level ad objects: the app-open manager, the ad factory, the SDK manager and an
 * enabled flag. The log property is served by a tagged logger delegate, which gets the Kotlin
 * property reference built once in the static block. getAppOpenManager throws when appOpenManager
 * was never assigned, so that field must be set before any caller reads it through the getter.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import ad.mediation.AdFactory;

import app.referrer2.TaggedLoggerDelegate;

import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class AdManager {

    public AppOpenManager appOpenManager;
    public AdFactory adFactory;
    public AdsManager sdkManager;

    public static final KProperty[] propertyDelegates;

    public final TaggedLoggerDelegate logger;

    public boolean enabled;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the log getter so getValue receives the property metadata; getLog reads it
        // from index 0, the array's only slot.
        PropertyReference1Impl logProperty = new PropertyReference1Impl(AdManager.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        properties[0] = Reflection.property1(logProperty);
        propertyDelegates = properties;
    }

    public AdManager() {
        this.logger = new TaggedLoggerDelegate("HakiAdManager");
        this.enabled = true;
    }

    public final AppOpenManager getAppOpenManager() {
        AppOpenManager module = appOpenManager;
        if (module == null) {
            // Reading the field before assignment throws an UninitializedPropertyAccessException
            // instead of returning null; the following throw null is never reached, because the
            // call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("appOpenManager");
            throw null;
        }
        return module;
    }

    /** The ad factory (HakiApplication.createAdFactory). */
    public final AdFactory getFactory() {
        return adFactory;
    }

    public final Timber.Tree getLog() {
        KProperty property = propertyDelegates[0];
        return logger.getValue(this, property);
    }
}
