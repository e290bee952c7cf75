/*
 * Value wrapper around one AudioRoute. Equality and hash depend only on that route, so CallState
 * snapshots with the same route compare equal on this field; hashCode throws if the route is null.
 */
package app.call;

public final class InputState {
    public final AudioRoute inputType;

    public InputState(AudioRoute audioRoute) {
        this.inputType = audioRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputState)) {
            return false;
        }
        return this.inputType == ((InputState) obj).inputType;
    }

    @Override
    public final int hashCode() {
        return this.inputType.hashCode();
    }

    @Override
    public final String toString() {
        return "InputState(inputType=" + this.inputType + ")";
    }
}
