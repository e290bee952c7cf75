/*
 * Holds the camera manager, a camera id and the timer used for torch blinking. cancelTimers stops
 * that timer and turns off the torch on every camera that reports a flash unit. Until
 * cameraManager is set, cancelTimers only stops the timer.
 */
package app.call;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.ct3.MyApplication;

import java.util.Timer;

import torch.TorchUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TorchController {
    public CameraManager cameraManager;
    public final MyApplication appContext;
    public String cameraId;
    public Timer timer;

    public TorchController(MyApplication myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "context");
        this.appContext = myApplication;
        this.cameraId = "";
    }

    /**
     * Stops the blink timer (the next ring starts a new one) and switches off every torch the
     * blink may have left on.
     */
    public final void cancelTimers() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
        CameraManager manager = this.cameraManager;
        if (manager != null) {
            try {
                for (String id : manager.getCameraIdList()) {
                    // Boolean.TRUE.equals treats a missing FLASH_INFO_AVAILABLE value as no flash
                    // instead of throwing on unboxing.
                    if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                        TorchUtils.setTorchMode(manager, id, false);
                    }
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
