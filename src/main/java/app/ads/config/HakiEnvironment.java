/*
 * Holds a single instance, a tagged logger delegate and an atomic initialized flag, all created in
 * the static initializer. getLog resolves the logger through the delegate using property index 0,
 * which is the only entry in configProperties.
 */
package app.ads.config;

import app.referrer2.TaggedLoggerDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HakiEnvironment {
    public static final TaggedLoggerDelegate logger$delegate;
    public static final KProperty[] configProperties;
    public static final HakiEnvironment INSTANCE;
    public static final AtomicBoolean initialized;

    static {
        PropertyReference1Impl logProperty = new PropertyReference1Impl(HakiEnvironment.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        configProperties = new KProperty[]{Reflection.property1(logProperty)};
        INSTANCE = new HakiEnvironment();
        logger$delegate = new TaggedLoggerDelegate("HakiEnvironment");
        // The flag starts false; as an AtomicBoolean it can be checked and set atomically across
        // threads.
        initialized = new AtomicBoolean(false);
    }

    public final timber.log.Timber.Tree getLog() {
        return logger$delegate.getValue(this, configProperties[0]);
    }
}
