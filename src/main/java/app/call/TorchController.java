package app.call;

import android.hardware.camera2.CameraManager;

import com.ct3.MyApplication;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class TorchController {
    public CameraManager cameraManager;
    public final MyApplication appContext;
    public String cameraId;
    public Timer timer;

    public TorchController(MyApplication myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "context");
        this.appContext = myApplication;
        // cameraId starts empty, not null.
        this.cameraId = "";
    }

    /**
     * Does nothing when no timer is set. The cancelled timer stays referenced, and it cannot
     * schedule tasks again.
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
    }
}
