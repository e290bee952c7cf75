/*
 * Immutable snapshot of one call's screen state: the service, the telecom call, a numeric state,
 * the microphone, the audio route, the volume and its maximum, the dialed string, a timer and a
 * rejected flag. equals and hashCode cover those ten fields. copy$default builds a changed copy
 * chosen by a bit mask, and the two boolean helpers derive speaker facts from the route, the
 * volume pair and the service's endpoint list.
 */
package app.call;

import android.telecom.Call;

import androidx.media3.exoplayer.y_2;

import com.ct3.service.CallService;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHashUtils;

import java.util.List;

public final class CallState {
    public final Call call;
    public final boolean microphoneOn;
    public final InputState inputState;
    public final int volume;
    public final int maxVolume;
    public final String dialedString;
    public final int timer;
    public final boolean rejected;
    public final CallService service;
    public final int state;
    /** The call, as the in-call screen's controls name it. */
    public final Call currentCall;

    /**
     * inputState and dialedString must be non-null or construction throws; service and call may be
     * null.
     */
    public CallState(CallService callService, Call call, int state, boolean microphoneOn, InputState inputState, int volume, int maxVolume, String dialedString, int timer, boolean rejected) {
        Intrinsics.checkNotNullParameter(inputState, "inputState");
        Intrinsics.checkNotNullParameter(dialedString, "dialedString");
        this.service = callService;
        this.call = call;
        this.state = state;
        this.microphoneOn = microphoneOn;
        this.inputState = inputState;
        this.volume = volume;
        this.maxVolume = maxVolume;
        this.dialedString = dialedString;
        this.timer = timer;
        this.rejected = rejected;
        // currentCall always holds the same reference as call, so leaving it out of equals,
        // hashCode and toString loses nothing.
        this.currentCall = call;
    }

    /** The call's audio goes to the speaker. */
    public final boolean isSpeakerOn() {
        // Compares the enum by identity; any route other than SPEAKER gives false.
        return this.inputState.inputType == AudioRoute.SPEAKER;
    }

    // Each set bit of mask keeps the matching value of callState instead of the argument
    public static CallState copy$default(CallState callState, CallService callService, Call call, int state, boolean microphoneOn, InputState inputState, int volume, int maxVolume, String dialedString, int timer, int mask) {
        CallService newService = (mask & 1) != 0 ? callState.service : callService;
        Call newCall = (mask & 2) != 0 ? callState.call : call;
        int newState = (mask & 4) != 0 ? callState.state : state;
        boolean newMicrophoneOn = (mask & 8) != 0 ? callState.microphoneOn : microphoneOn;
        InputState newInputState = (mask & 16) != 0 ? callState.inputState : inputState;
        int newVolume = (mask & 32) != 0 ? callState.volume : volume;
        int newMaxVolume = (mask & 64) != 0 ? callState.maxVolume : maxVolume;
        String newDialedString = (mask & 128) != 0 ? callState.dialedString : dialedString;
        int newTimer = (mask & 256) != 0 ? callState.timer : timer;
        // rejected has no argument and is always copied from callState, so a copy can never change
        // it. Example: mask 511 keeps all nine other fields and gives a copy equal to the
        // original; mask 0 takes every argument but still keeps rejected.
        boolean newRejected = callState.rejected;
        callState.getClass();
        // The null checks run on the chosen values, so a null argument is accepted when its mask
        // bit keeps the original value.
        Intrinsics.checkNotNullParameter(newInputState, "inputState");
        Intrinsics.checkNotNullParameter(newDialedString, "dialedString");
        return new CallState(newService, newCall, newState, newMicrophoneOn, newInputState, newVolume, newMaxVolume, newDialedString, newTimer, newRejected);
    }

    public final boolean isMaxVolumeOnSpeaker() {
        List endpoints;
        CallService callService = this.service;
        // True only at full volume, and only when the route is SPEAKER or the service's endpoint
        // list exists and is empty. A null service or null list counts as not empty. Example:
        // volume 7 of 7 with an empty list gives true; 6 of 7 gives false on any route.
        if (((callService == null || (endpoints = callService.availableEndpoints) == null) ? false : endpoints.isEmpty()) || this.inputState.inputType == AudioRoute.SPEAKER) {
            if (this.volume == this.maxVolume) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallState)) {
            return false;
        }
        CallState callState = (CallState) obj;
        // Compares every field except currentCall, which always equals call; areEqual lets two
        // null services or two null calls match.
        return Intrinsics.areEqual(this.service, callState.service) && Intrinsics.areEqual(this.call, callState.call) && this.state == callState.state && this.microphoneOn == callState.microphoneOn && Intrinsics.areEqual(this.inputState, callState.inputState) && this.volume == callState.volume && this.maxVolume == callState.maxVolume && Intrinsics.areEqual(this.dialedString, callState.dialedString) && this.timer == callState.timer && this.rejected == callState.rejected;
    }

    @Override
    public final int hashCode() {
        CallService callService = this.service;
        int hashCode = (callService == null ? 0 : callService.hashCode()) * 31;
        Call call = this.call;
        // Mixes the same fields as equals with a multiplier of 31. A null service or call hashes
        // as 0, and the route is hashed through its enum hash, as InputState does.
        return Boolean.hashCode(this.rejected) + HashUtils.hashInt(this.timer, StringHashUtils.hashString(HashUtils.hashInt(this.maxVolume, HashUtils.hashInt(this.volume, (this.inputState.inputType.hashCode() + y_2.b(HashUtils.hashInt(this.state, (hashCode + (call != null ? call.hashCode() : 0)) * 31, 31), 31, this.microphoneOn)) * 31, 31), 31), 31, this.dialedString), 31);
    }

    @Override
    public final String toString() {
        CallService callService = this.service;
        Call call = this.call;
        int state = this.state;
        boolean microphoneOn = this.microphoneOn;
        InputState inputState = this.inputState;
        int volume = this.volume;
        int maxVolume = this.maxVolume;
        String dialedString = this.dialedString;
        int timer = this.timer;
        boolean rejected = this.rejected;
        StringBuilder sb = new StringBuilder();
        // The labels differ from the field names (inCallService, isMicrophoneOn, isRejected), so
        // log searches must use these labels.
        sb.append("CallState(inCallService=");
        sb.append(callService);
        sb.append(", call=");
        sb.append(call);
        sb.append(", state=");
        sb.append(state);
        sb.append(", isMicrophoneOn=");
        sb.append(microphoneOn);
        sb.append(", inputState=");
        sb.append(inputState);
        sb.append(", volume=");
        sb.append(volume);
        sb.append(", maxVolume=");
        sb.append(maxVolume);
        sb.append(", dialedString=");
        sb.append(dialedString);
        sb.append(", timer=");
        sb.append(timer);
        sb.append(", isRejected=");
        return y_2.k(sb, rejected, ')');
    }
}
