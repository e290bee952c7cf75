package threads;

/** The main looper's thread, cached on first use by the checks that must run on it (Hilt's ThreadUtil). */
public final class MainThreadHolder {
    public static volatile Thread mainThread;

    private MainThreadHolder() {
    }
}
