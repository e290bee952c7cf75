package ads.inline;

import adcore.AdDialog;

/**
 * The Haki loading dialog (app.progress.ProgressDialog) covers the screen while the ad loads.
 */
public final class DialogDefaults extends AdDialog {
    public static final DialogDefaults INSTANCE = new DialogDefaults();

    private DialogDefaults() {
    }

    @Override
    public String toString() {
        return "DialogDefaults";
    }
}
