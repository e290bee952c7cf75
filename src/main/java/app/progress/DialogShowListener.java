/*
 * Hooks the progress dialog's show event. Once the dialog is displayed, a LatchRunnable holding
 * the dialog is posted to the message queue of the dialog's shimmer_text view.
 */
package app.progress;

import core.LatchRunnable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ct3.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProgressDialog owner;

    public DialogShowListener(ProgressDialog progressDialog) {
        this.owner = progressDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        final Dialog dialog = this.owner;
        final TextView textView = (TextView) dialog.findViewById(R.id.shimmer_text);
        // A dialog layout without that view is left untouched.
        if (textView != null) {
            textView.post(new LatchRunnable(14, textView, dialog));
        }
    }
}
