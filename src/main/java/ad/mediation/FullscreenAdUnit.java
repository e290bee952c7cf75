package ad.mediation;

import ads.inline.FullscreenFormat;

import app.referrer2.TaggedLoggerDelegate;

import timber.log.Timber;

/**
 * Fallback unit for fullscreen formats; unit and fallback must both be FullscreenFormat.
 */
public abstract class FullscreenAdUnit extends FallbackAdUnit implements FullscreenFormat {

    /**
     * Per-instance logger tagged "HakiFullscreen".
     */
    public final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("HakiFullscreen");

    public static final d8.s_2[] properties;

    @Override
    public final Timber.Tree getLogger() {
        // properties[0] is the only entry, filled in the static block.
        return logger.getValue(this, properties[0]);
    }


    static {
        W7.p_2 logProperty
                = new W7.p_2(FullscreenAdUnit.class, "log", "getLog()Ltimber/log/Timber$Tree;");
        d8.s_2[] logProperties = new d8.s_2[]{W7.v_2.a.f(logProperty)};
        properties = logProperties;
    }


    public FullscreenAdUnit(FullscreenFormat unit, FullscreenFormat fallback) {
        super(unit, fallback);
    }
}
