/*
 * Keeps a list of per-network Mediation slot sets and offers one static entry point, createAd,
 * which sends every request to a single shared AdUnitFactory. That factory stores each unit it
 * builds in the static cache here, so every caller in the process gets the same unit for the same
 * network, type and id. Equality, hashing and the text form depend only on the mediations list.
 */
package ad.mediation;

import ads.inline.AdUnit;
import com.android.haki.ads.base.AdType;
import com.android.haki.ads.base.Network;

import java.util.List;
import java.util.LinkedHashMap;

import app.referrer2.TaggedLoggerDelegate;

public final class AdFactory {
    /**
     * A single static instance, so every createAd call goes through one factory and fills one
     * cache.
     */
    public static final AdUnitFactory unitFactory = new AdUnitFactory();
    public static final TaggedLoggerDelegate logger = new TaggedLoggerDelegate("HakiAdFactory");

    // Created ad units, keyed by network, ad type and unit id.
    public static final LinkedHashMap cache = new LinkedHashMap();

    public final List<Mediation> mediations;

    /** The unit for network, type and unit id (AdUnitFactory, cached). */
    public static AdUnit createAd(Network network, AdType adType, String unitId) {
        return unitFactory.createAd(network, adType, unitId);
    }

    public AdFactory(List<Mediation> mediations) {
        this.mediations = mediations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdFactory)) {
            return false;
        } else {
            AdFactory factory = (AdFactory) other;
            if (!this.mediations.equals(factory.mediations)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.mediations.hashCode();
    }

    @Override
    public final String toString() {
        return "AdFactory(mediations=" + this.mediations + ")";
    }
}
