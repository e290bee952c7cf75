package ad.mediation;

import ads.inline.InlineAdFormat;

import app.referrer2.TaggedLoggerDelegate;

import timber.log.Timber;

/**
 * Fallback unit for inline formats; unit and fallback must both be InlineAdFormat.
 */
public abstract class InlineAdUnit extends FallbackAdUnit implements InlineAdFormat {
    /**
     * Per-instance logger tagged "HakiInline".
     */
    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("HakiInline");

    public static final d8.s_2[] properties;

    @Override
    public final Timber.Tree getLogger() {
        // properties[0] is the only entry, filled in the static block.
        return logger.getValue(this, properties[0]);
    }

    public InlineAdUnit(InlineAdFormat unit, InlineAdFormat fallback) {
        super(unit, fallback);
    }

    static {
        W7.p_2 logProperty = new W7.p_2(InlineAdUnit.class, "log", "getLog()Ltimber/log/Timber$Tree;");
        d8.s_2[] logProperties = new d8.s_2[]{W7.v_2.a.f(logProperty)};
        properties = logProperties;
    }
}
