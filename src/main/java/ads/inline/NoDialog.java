package ads.inline;

import adcore.AdDialog;

/**
 * No loading dialog: the show waits for its ad without covering the screen.
 */
public final class NoDialog extends AdDialog {
    public static final NoDialog INSTANCE = new NoDialog();

    private NoDialog() {
    }

    @Override
    public String toString() {
        return "NoDialog";
    }
}
