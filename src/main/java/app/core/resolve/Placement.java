/*
 * Describes one ad placement keyed by its id, with five settings held as ScopedValue instances
 * that start at fixed defaults and can later be overridden by scoped values. Identity rests on the
 * id alone, so equals and hashCode ignore every setting. Logging and the placement config both go
 * through Kotlin delegates that read their property metadata from the static delegatedProperties
 * array by position.
 */
package app.core.resolve;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.CallableReference;

import com.android.haki.ads.base.AdType;
import com.android.haki.ads.config.PlacementConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.referrer2.TaggedLoggerDelegate;
import app.remoteconfig2.MediationAdUnit;
import timber.log.Timber;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

public final class Placement {
    public static final KProperty[] delegatedProperties;
    public final String placementId;
    public final TaggedLoggerDelegate logger;
    public final ScopedValue enabled;
    public final ScopedValue adType;
    public final ScopedValue unitId;
    public final ScopedValue network;
    public final ScopedValue frequency;

    static {
        // Index 0 describes the log property read by getLog, and index 1 a receiver-less property
        // named secondary read by getPlacementConfig; both getters index by position, so this
        // order must hold.
        PropertyReference1Impl logProperty = new PropertyReference1Impl(Placement.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(logProperty),
                Reflection.property0(new PropertyReference0Impl(CallableReference.NO_RECEIVER, Placement.class, "secondary", "<v#0>", 0))};
    }

    public Placement(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.placementId = id;
        logger = new TaggedLoggerDelegate("Placement-".concat(id));
        // Each ScopedValue records its argument as its DEFAULT-scope value, so these are the
        // values shown until a scoped value is added.
        enabled = new ScopedValue(Boolean.TRUE);
        adType = new ScopedValue(AdType.EMPTY);
        unitId = new ScopedValue("");
        network = new ScopedValue(ads.AppContextHolder.defaultNetwork());
        frequency = new ScopedValue(-1L);
    }

    /**
     * The delegate is read with a null receiver and the result is cast to PlacementConfig, so any
     * other value type throws ClassCastException here.
     */
    public static final PlacementConfig getPlacementConfig(MediationAdUnit delegate) {
        return (PlacementConfig) delegate.getValue(null, delegatedProperties[1]);
    }

    public final Timber.Tree getLog() {
        return logger.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Placement) {
            String otherId = ((Placement) other).placementId;
            return Intrinsics.areEqual(placementId, otherId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return placementId.hashCode();
    }

    @Override
    public final String toString() {
        // trimIndent drops the blank first and last lines and the common eight-space indent, so id
        // "home" yields a newline, then "-- Placement --", then one line per setting showing each
        // ScopedValue's resolved value.
        return StringsKt.trimIndent("\n\n        -- Placement --\n        ID         : \"" + placementId + "\"\n        Enable     : " + enabled
                + "\n        Ad Type    : " + adType + "\n        Network    : " + network + "\n        Unit ID    : " + unitId
                + "\n        Frequency    : " + frequency + "\n        ");
    }
}
