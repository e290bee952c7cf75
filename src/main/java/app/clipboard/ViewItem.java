/*
 * Each debug row builds its own View for the given activity and parent layout.
 */
package app.clipboard;

import android.view.View;
import android.widget.LinearLayout;

import com.android.haki.debugger.HakiDebuggerActivity;

public interface ViewItem {
    View createView(HakiDebuggerActivity ctx, LinearLayout parent);
}
