package app.ui;

import android.content.ContextWrapper;
import android.widget.Toast;

/**
 * Utility class for showing short Toast messages.
 */
public abstract class ToastUtils {

    /**
     * Shows a short Toast using the provided resource ID.
     *
     * @param context       The context used to create the Toast.
     * @param messageResId  The string resource ID used as the Toast message.
     */
    public static final void showToast(ContextWrapper context, int messageResId) {
        // messageResId must name a string resource, or makeText throws
        // Resources.NotFoundException.
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }

    /** The same short Toast for any Context (ActionDispatcher and the dialogs pass the app context). */
    public static final void show(android.content.Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
