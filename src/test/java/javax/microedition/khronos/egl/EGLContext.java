package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

/**
 * Host setup: the test JVM's EGL, in place of the platform's EGLContext (same API). Robolectric loads javax.* from
 * the plain class path, where the platform's EGLContext creates the native EGLImpl, which has no native library
 * under Robolectric and cannot be shadowed. This host's EGL is a device without a GPU display: every call succeeds
 * and the display has no configurations, so a caller asking for the largest texture size (the image cropper) keeps
 * its default. Test classes come first on the class path, so this class is the one loaded.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class},
            (proxy, method, args) -> {
                if (method.getName().equals("eglGetConfigs")) ((int[]) args[3])[0] = 0;
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
