/*
 * Handles a view click by calling y_2.s with the string "scContact_Search_CLICK" and null.
 */
package app.contact;

import android.view.View;

import androidx.media3.exoplayer.y_2;

import java.util.ArrayList;

import app.analytics.EventLogger;

public final class SearchClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ArrayList entries = EventLogger.listeners;
        y_2.s("scContact_Search_CLICK", null);
    }
}
