/*
 * Immutable item for one star, where value is the star's position and currentRating is the rating
 * shown by the whole row. equals and hashCode use both fields, so a change to either one makes the
 * item unequal.
 */
package app.dialog;

public final class StarModel {
    public final int currentRating;
    public final int value;

    public StarModel(int i, int i2) {
        this.value = i;
        this.currentRating = i2;
    }

    /** The star's value (1..5), under the name the star's click action reads. */
    public final int getStars() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StarModel)) {
            return false;
        }
        StarModel starModel = (StarModel) obj;
        if (this.value != starModel.value) {
            return false;
        }
        return this.currentRating == starModel.currentRating;
    }

    public final int hashCode() {
        // The hash is 31 × value + currentRating, for example value 2 and rating 3 give 65.
        return Integer.hashCode(this.currentRating) + (Integer.hashCode(this.value) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StarModel(value=");
        sb.append(this.value);
        sb.append(", currentRating=");
        sb.append(this.currentRating);
        sb.append(')');
        return sb.toString();
    }
}
