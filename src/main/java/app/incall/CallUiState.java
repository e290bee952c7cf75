/*
 * Holds the immutable status, phone number and name that the in-call screen shows. equals,
 * hashCode and toString are built from those three values. copy makes a new instance where each
 * set mask bit keeps the old value: bit 1 keeps the status, bit 2 the number, and bit 4 the name.
 */
package app.incall;

import hashing.StringHashUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.HashUtils;

public final class CallUiState {
    public final String name;
    public final String phoneNumber;
    /**
     * Always holds the same value as status, because the constructor sets both from one argument.
     * equals, hashCode and copy read only this field.
     */
    public final CallStatus state;
    /** The status, as the screen's Kotlin code and the state collector name it. */
    public final CallStatus status;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallUiState)) {
            return false;
        }
        CallUiState callUiState = (CallUiState) obj;
        // The status is compared by identity, which works for enum constants.
        if (state != callUiState.state) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, callUiState.phoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(name, callUiState.name);
    }


    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal states hash alike.
        return name.hashCode() + StringHashUtils.combineHash(state.hashCode() * 31, 31, phoneNumber);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICallState(status=");
        sb.append(state);
        sb.append(", phoneNumber=");
        sb.append(phoneNumber);
        sb.append(", name=");
        return HashUtils.appendAndBuild(sb, name, ')');
    }

    public CallUiState(CallStatus status, String phoneNumber, String name) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        state = status;
        this.status = status;
        this.phoneNumber = phoneNumber;
        this.name = name;
    }

    /**
     * For example, a mask of 6 keeps the number and name and takes the new status. A mask of 7
     * copies everything from the original state.
     */
    public static CallUiState copy$default(CallUiState state, CallStatus status, String phoneNumber, String name, int i) {
        if ((i & 1) != 0) {
            status = state.state;
        }
        if ((i & 2) != 0) {
            phoneNumber = state.phoneNumber;
        }
        if ((i & 4) != 0) {
            name = state.name;
        }
        // A null passed for a field whose bit is clear fails here rather than producing a
        // half-filled state.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(name, "name");
        return new CallUiState(status, phoneNumber, name);
    }

    /** copy$default as CallStateCollector calls it. */
    public static CallUiState copy(CallUiState state, CallStatus status, String phoneNumber, String name, int mask) {
        return copy$default(state, status, phoneNumber, name, mask);
    }
}
