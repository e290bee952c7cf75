/*
 * Inline form of the fallback pair: the primary and the fallback must be inline formats, and
 * traces go to a logger tagged HakiInline.
 */
package ad.mediation;

import ads.inline.InlineAdFormat;

import app.referrer2.TaggedLoggerDelegate;

import timber.log.Timber;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class InlineAdUnit extends FallbackAdUnit implements InlineAdFormat {
    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("HakiInline");

    public static final KProperty[] properties;

    @Override
    public final Timber.Tree getLogger() {
        return logger.getValue(this, properties[0]);
    }

    @Override
    public final InlineAdFormat getSecond() {
        // The cast cannot fail because the only constructor takes an InlineAdFormat fallback; a
        // null fallback stays null.
        return (InlineAdFormat) fallback;
    }

    public InlineAdUnit(InlineAdFormat unit, InlineAdFormat fallback) {
        super(unit, fallback);
    }

    static {
        // Builds the property reference that getLogger passes to the logger delegate.
        PropertyReference1Impl logProperty = new PropertyReference1Impl(InlineAdUnit.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        KProperty[] logProperties = new KProperty[]{Reflection.property1(logProperty)};
        properties = logProperties;
    }
}
