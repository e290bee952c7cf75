/*
 * Wraps a single MaxAd as an AdRevenue. Two wrappers are equal when their MaxAd values are equal,
 * and the hash is the MaxAd's own hash.
 */
package ads.inline;

import com.applovin.mediation.MaxAd;

import adcore.AdRevenue;

import kotlin.jvm.internal.Intrinsics;

public final class ApplovinRevenue extends AdRevenue {
    public final MaxAd maxAd;

    public ApplovinRevenue(MaxAd maxAd) {
        // A null MaxAd is rejected here, so hashCode can call maxAd.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        this.maxAd = maxAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplovinRevenue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAd, ((ApplovinRevenue) obj).maxAd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.maxAd.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplovinRevenue(maxAd=" + this.maxAd + ")";
    }
}
