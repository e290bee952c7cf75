/*
 * Holds the action for an in-call button, chosen by the action code. Code 0 sets mute from the
 * state's microphoneOn flag. Code 1 opens the DTMF sheet. Any other code switches between speaker
 * and earpiece. Each path reads the current CallState from the view model's flow at click time and
 * returns Unit.
 */
package app.incall;

import app.work.CallManager;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.media.AudioManager;
import android.telecom.InCallService;

import app.call.AudioRoute;
import app.call.CallState;

import com.ct3.screen.call.InCallFragment;
import com.ct3.service.CallService;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallToggleAction implements Function0 {
    /**
     * 0 sets mute, 1 opens the DTMF sheet, and any other value toggles the speaker.
     */
    public final int action;
    public final InCallFragment fragment;

    public CallToggleAction(InCallFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        InCallFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CallState callState = (CallState) ((MutableStateFlow) fragment.getViewModel().callService).getValue();
                InCallService inCallService = callState.service;
                if (inCallService != null) {
                    // The mute flag receives microphoneOn as it is, so a true value mutes the
                    // call.
                    inCallService.setMuted(callState.microphoneOn);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the child manager so the sheet belongs to this fragment, tagged with its
                // class's simple name.
                new DtmfBottomSheetFragment().show(fragment.getChildFragmentManager(), DtmfBottomSheetFragment.class.getSimpleName());


                return unit;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null service makes the speaker button do nothing.
                final CallService service = ((CallState) ((MutableStateFlow) fragment.getViewModel().callService).getValue()).service;
                if (service != null) {
                    CallService instance = CallService.instance;
                    // With the speaker off, audio goes to the speaker at full call volume. With it
                    // on, audio goes to the earpiece at half volume, using integer division: a
                    // maxVolume of 7 gives 3.
                    if (!CallManager.getInstance().isSpeakerOn()) {
                        service.setAudioRoute(AudioRoute.SPEAKER);
                        AudioManager audioManager = service.audioManager;
                        if (audioManager == null) {
                            // Fails with UninitializedPropertyAccessException when the service's
                            // audioManager has not been set.
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                        // Stream type 0 is the voice-call stream, and a flags value of 0 shows no
                        // volume UI.
                        audioManager.setStreamVolume(0, CallManager.getInstance().maxVolume, 0);
                    } else {
                        service.setAudioRoute(AudioRoute.WIRED_EARPIECE);
                        AudioManager audioManager2 = service.audioManager;
                        if (audioManager2 != null) {
                            audioManager2.setStreamVolume(0, CallManager.getInstance().maxVolume / 2, 0);

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                            throw null;
                        }
                    }


                }
                return unit;
        }

    }
}
