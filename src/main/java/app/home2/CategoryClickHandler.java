/*
 * Routes a category click through an interstitial ad and then into the category screen, with one
 * class serving several behaviours chosen by the int given to the constructor. Code 0 receives an
 * AdSession and navigates. Code 1 and every other value show an interstitial under one ad key and
 * pass a new code 0 handler, built from the same fragment and category, as the ad callback. The
 * fragment and category are fixed at construction, and the handler keeps no other state.
 */
package app.home2;

import com.ct3.R;
import android.os.Bundle;

import ads.inline.AdSession;
import com.android.haki.ads.base.AdType;
import com.ct3.data.model.CategoryModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import ads.AppContextHolder;

public final class CategoryClickHandler implements Function1 {
    public final CategoryModel category;
    public final HomePageFragment owner;
    /**
     * Chooses the branch in invoke: 0 navigates, and 1 or any other value shows an ad first.
     */
    public final int value;

    public CategoryClickHandler(HomePageFragment homePageFragment, CategoryModel categoryModel, int i) {
        this.value = i;
        this.owner = homePageFragment;
        this.category = categoryModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.value;
        CategoryModel categoryModel = this.category;
        HomePageFragment homePageFragment = this.owner;
        switch (i) {
            case 0:
                AdSession adSession = (AdSession) obj;
                Intrinsics.checkNotNullParameter(homePageFragment, "this$0");
                Intrinsics.checkNotNullParameter(categoryModel, "$category");
                Intrinsics.checkNotNullParameter(adSession, "it");
                // When getNavController returns null, nothing is navigated and Unit is still
                // returned.
                NavController navController = homePageFragment.getNavController();
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    // The category travels as a Serializable under the key CATEGORY, so whatever
                    // reads it from the bundle has to use that key.
                    bundle.putSerializable("CATEGORY", categoryModel);
                    navController.navigate(R.id.categoryFragment, bundle, null);
                }
                return Unit.INSTANCE;
            case 1:
                AdSession adSession2 = (AdSession) obj;
                Intrinsics.checkNotNullParameter(homePageFragment, "this$0");
                Intrinsics.checkNotNullParameter(categoryModel, "$item");
                Intrinsics.checkNotNullParameter(adSession2, "it");
                final String str = "sctabCollections_Item_CLICK";
                // The code 0 handler closes over the same fragment and category, so the navigation
                // that follows targets the category stored here.
                AppContextHolder.showAd(str, AdType.INTERSTITIAL, new CategoryClickHandler(homePageFragment, categoryModel, 0));
                return Unit.INSTANCE;
            default:
                CategoryModel categoryModel2 = (CategoryModel) obj;
                // Calling getClass dereferences the fragment, so a null owner fails with a
                // NullPointerException before any ad is requested.
                homePageFragment.getClass();
                final String ads = "sctabCollections_Item_CLICK";
                AppContextHolder.showAd(ads, AdType.INTERSTITIAL, new CategoryClickHandler(homePageFragment, categoryModel, 0));
                return Unit.INSTANCE;
        }
    }
}
