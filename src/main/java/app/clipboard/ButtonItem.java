/*
 * Debug row that builds a full-width Button showing the label; clicks go to a ViewClickHandler of
 * kind 1 bound to this item.
 */
package app.clipboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.haki.debugger.HakiDebuggerActivity;

import app.addcontact.ViewClickHandler;
import kotlin.jvm.functions.Function0;

public final class ButtonItem implements ViewItem {
    public final String label;
    public final Function0 action;
    /**
     * Replaced on each createView, so it points only to the newest button.
     */
    public Button button;

    public ButtonItem(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final View createView(HakiDebuggerActivity ctx, LinearLayout parent) {
        this.button = new Button(ctx);
        button.setText(this.label);
        button.setOnClickListener(new ViewClickHandler(this, 1));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margins are in pixels: 8 above and 8 below.
        params.setMargins(0, 8, 0, 8);
        button.setLayoutParams(params);
        return button;
    }
}
