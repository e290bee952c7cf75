/*
 * Lays a small text label reading message over the top-start corner of an ad view when run, after
 * logging it through the interceptor's log and making the view visible. Views that are not a
 * FrameLayout are left untouched.
 */
package ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.interceptor.DebugInterceptor;

/**
 * Debug builds: puts a label with the message over an ad view (why it shows no ad).
 */
public final class ViewPostAction implements Runnable {
    public final View view;
    public final String message;
    public final DebugInterceptor interceptor;
    public final int kind;

    public ViewPostAction(View view, String message, DebugInterceptor interceptor, int kind) {
        this.view = view;
        this.message = message;
        this.interceptor = interceptor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only a FrameLayout can stack the label over its children at a gravity, so any other view
        // returns before anything is logged or changed.
        if (!(view instanceof FrameLayout)) {
            return;
        }
        interceptor.getLog().d("debug label: " + message);
        TextView label = new TextView(view.getContext());
        label.setText(message);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xCCD32F2F);
        label.setTextSize(10f);
        label.setPadding(8, 4, 8, 4);
        // Forcing VISIBLE lets the label show even if the view was GONE or INVISIBLE.
        view.setVisibility(View.VISIBLE);
        ((FrameLayout) view).addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }
}
