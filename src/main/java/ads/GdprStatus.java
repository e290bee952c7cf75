/*
 * Value type for the outcome of a consent form request: whether ads may be requested, and the
 * FormError if there was one. equals and hashCode cover both fields, so two statuses with the same
 * flag and equal or both-null errors compare equal and hash alike.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.FormError;

public final class GdprStatus {

    public final boolean canRequestAd;
    public final FormError error;

    public GdprStatus(boolean canRequestAd, FormError error) {
        this.canRequestAd = canRequestAd;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "GDPRStatus(canRequestAd=" + this.canRequestAd + ", error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(canRequestAd);
        return hash * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GdprStatus)) return false;
        GdprStatus status = (GdprStatus) other;
        if (canRequestAd != status.canRequestAd) return false;
        if (!Intrinsics.areEqual(error, status.error)) return false;
        return true;
    }
}
