/*
 * Wraps a single AdValue as an AdRevenue so revenue can travel as one type. Equality, hash and
 * string form all come from the wrapped value.
 */
package ads.inline;

import com.google.android.gms.ads.AdValue;

import adcore.AdRevenue;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobRevenue extends AdRevenue {
    public final AdValue adValue;

    public AdmobRevenue(AdValue adValue) {
        // A null AdValue is rejected here, so hashCode below can call adValue.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        this.adValue = adValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdmobRevenue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adValue, ((AdmobRevenue) obj).adValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.adValue.hashCode();
    }

    @Override
    public final String toString() {
        return "AdmobRevenue(adValue=" + this.adValue + ")";
    }
}
