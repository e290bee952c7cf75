// Stand-in for the Google Mobile Ads SDK's AdActivity, written for this project. The stand-in shows
// full-screen ads in a dialog, so this activity is never started; the app only tests for it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {}
