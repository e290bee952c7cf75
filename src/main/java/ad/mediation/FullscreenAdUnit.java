/*
 * Fullscreen form of the fallback pair: the primary and the fallback must both be fullscreen
 * formats, and debug traces go to a logger tagged HakiFullscreen.
 */
package ad.mediation;

import ads.inline.FullscreenFormat;

import app.referrer2.TaggedLoggerDelegate;

import timber.log.Timber;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class FullscreenAdUnit extends FallbackAdUnit implements FullscreenFormat {

    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("HakiFullscreen");

    public static final KProperty[] properties;

    @Override
    public final Timber.Tree getLogger() {
        // Each instance has its own delegate, all with the same tag, and the delegate resolves the
        // tree from the stored log property reference.
        return logger.getValue(this, properties[0]);
    }


    static {
        PropertyReference1Impl logProperty
                = new PropertyReference1Impl(FullscreenAdUnit.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        KProperty[] logProperties = new KProperty[]{Reflection.property1(logProperty)};
        properties = logProperties;
    }


    @Override
    public final FullscreenFormat getSecond() {
        // The cast holds because the constructor accepts only FullscreenFormat fallbacks; a null
        // fallback comes back as null.
        return (FullscreenFormat) fallback;
    }

    public FullscreenAdUnit(FullscreenFormat unit, FullscreenFormat fallback) {
        super(unit, fallback);
    }
}
