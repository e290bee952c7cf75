// Stand-in for the AppLovin SDK's entry point, written for this project (AppLovin is not served
// here). The mediation debugger is a plain dialog.
package com.applovin.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class AppLovinSdk {
    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public void showMediationDebugger() {
        if (!(context instanceof Activity)) return;
        new AlertDialog.Builder(context)
                .setTitle("Mediation debugger")
                .setMessage("AppLovin stand-in: no mediated networks.")
                .setPositiveButton("Close", null)
                .show();
    }
}
