package ads.inline;

/**
 * The one AdLock of the process: locked while a fullscreen ad is on screen, when HakiAdViews hide
 * their inline ads (AdViewTask).
 */
public final class AdLockHolder {
    public static final AdLock INSTANCE = new AdLock();

    private AdLockHolder() {
    }
}
