package torch;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/** Switches a camera's torch; a camera that is busy or gone is logged and left as it is. */
public final class TorchUtils {
    private TorchUtils() {
    }

    public static void setTorchMode(CameraManager cameraManager, String cameraId, boolean on) {
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
