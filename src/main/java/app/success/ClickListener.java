/*
 * Click handler for three actions on the success screen, chosen by the case index given at
 * construction. Each click asks for an interstitial ad under its own event key and passes a
 * NavigationAction as the callback that performs the navigation.
 */
package app.success;

import android.view.View;

import ads.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

import com.android.haki.ads.base.AdType;
import com.ct3.screen.success.SuccessFragment;

public final class ClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SuccessFragment fragment;

    public ClickListener(SuccessFragment SuccessFragment, int fragment) {
        this.caseIndex = fragment;
        this.fragment = SuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        // Index 0 maps to NavigationAction case 2, index 1 to case 3, which lands in its default
        // branch, and any other index to case 1.
        switch (index) {
            case 0: {
                SuccessFragment SuccessFragment = this.fragment;
                // Fails fast if the fragment reference is null, before any ad is requested.
                Intrinsics.checkNotNullParameter(SuccessFragment, "this$0");
                AppContextHolder.showAd("scSuccess_Home_CLICK", AdType.INTERSTITIAL, new NavigationAction(SuccessFragment, 2));
                return;
            }

            case 1: {
                SuccessFragment SuccessFragment = this.fragment;
                Intrinsics.checkNotNullParameter(SuccessFragment, "this$0");
                AppContextHolder.showAd("scSuccess_SeeAll_CLICK", AdType.INTERSTITIAL, new NavigationAction(SuccessFragment, 3));
                return;
            }

            default: {
                SuccessFragment SuccessFragment = this.fragment;
                Intrinsics.checkNotNullParameter(SuccessFragment, "this$0");
                AppContextHolder.showAd("scSuccess_Test_CLICK", AdType.INTERSTITIAL, new NavigationAction(SuccessFragment, 1));
                return;
            }

        }
    }
}
