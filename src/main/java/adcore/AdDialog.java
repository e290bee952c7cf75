package adcore;

/**
 * What a fullscreen show puts on screen while its ad is still loading: nothing (NoDialog) or the
 * Haki loading dialog (DialogDefaults).
 */
public abstract class AdDialog {
}
