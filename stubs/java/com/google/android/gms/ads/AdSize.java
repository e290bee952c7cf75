// Stand-in for the Google Mobile Ads SDK's AdSize, written for this project. Sizes are in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    /** The tallest creative the stand-in serves for an inline adaptive size. */
    private static final int INLINE_HEIGHT = 250;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height here is 15% of the width held to 50–90 dp (width 360 gives 54); the SDK takes 15%
        // of the screen height instead.
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, Math.min(maxHeight, INLINE_HEIGHT));
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return getInlineAdaptiveBannerAdSize(width, Math.round(metrics.heightPixels / metrics.density));
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getWidthInPixels(Context context) { return AdStandIn.dp(context, width); }
    public int getHeightInPixels(Context context) { return AdStandIn.dp(context, height); }
}
