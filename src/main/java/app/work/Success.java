/*
 * Work result whose output data is always empty. Equality needs exactly the same class and equal
 * output. Since every instance holds the same empty data, any two Success objects compare equal
 * and share one hash code.
 */
package app.work;

public final class Success extends WorkResult {
    public final WorkData mOutputData;

    public Success() {
        this.mOutputData = WorkData.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Success.class != obj.getClass()) {
            return false;
        }
        return this.mOutputData.equals(((Success) obj).mOutputData);
    }

    @Override
    public final int hashCode() {
        return this.mOutputData.hashCode() + (Success.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.mOutputData + '}';
    }
}
