/*
 * TimerTask that switches one camera's torch on when mode is 0 and off for any other mode, through
 * TorchUtils. The camera manager is read from the controller when the task runs, not when it is
 * built, so a manager set later is used.
 */
package app.call;

import android.hardware.camera2.CameraManager;

import kotlin.jvm.internal.Intrinsics;
import torch.TorchUtils;

import java.util.TimerTask;

public final class TorchBlinkTask extends TimerTask {
    // 0 switches the torch on, any other value switches it off
    public final int mode;
    public final TorchController controller;
    public final String cameraId;

    public TorchBlinkTask(TorchController torchController, String cameraId, int mode) {
        this.mode = mode;
        this.controller = torchController;
        this.cameraId = cameraId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CameraManager cameraManager = this.controller.cameraManager;
                // With no camera manager the task does nothing.
                if (cameraManager != null) {
                    String id = this.cameraId;
                    // A null camera id throws here, and an uncaught exception in a java.util.Timer
                    // task ends that timer's thread.
                    Intrinsics.checkNotNull(id);
                    TorchUtils.setTorchMode(cameraManager, id, true);
                }
                return;
            }
            default: {
                CameraManager cameraManager = this.controller.cameraManager;
                if (cameraManager != null) {
                    String id = this.cameraId;
                    Intrinsics.checkNotNull(id);
                    TorchUtils.setTorchMode(cameraManager, id, false);
                }
                return;
            }
        }
    }
}
