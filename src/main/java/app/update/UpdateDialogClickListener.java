/*
 * Handles taps for both UpdateDialog buttons, choosing the behavior by the action code given at
 * construction.
 */
package app.update;

import app.context.AppContextHolder;
import app.ui.callbacks.ViewActionHandler;

import android.view.View;

public final class UpdateDialogClickListener implements View.OnClickListener {

    public final UpdateDialog dialog;

    // 0 = close button (dismiss), any other = update button (tracked click)
    public final int action;

    public UpdateDialogClickListener(UpdateDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> dialog.dismiss();
            // Records the update click through AppContextHolder.trackEvent, handing it a
            // ViewActionHandler for the dialog; nothing here dismisses the dialog.
            default -> AppContextHolder.trackEvent("scAppUpdateDialog_Update_CLICK", null, new ViewActionHandler(dialog, 6), 6);
        }
    }
}
