// Stand-in for the AppLovin SDK's full-screen ad activity, written for this project: never
// started; the app only tests for it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {}
