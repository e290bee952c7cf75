/*
 * Runs the steps that follow a theme tap on the category screen, chosen by id. With id 0 it is the
 * callback that receives an AdSession. It selects the stored theme in the main view model and,
 * when a NavController is available, navigates to the theme preview with the theme stored under
 * the key "theme". Any other id shows an interstitial ad and passes a new id-0 instance, built
 * from the stored theme, as its callback.
 */
package app.category;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.android.haki.ads.base.AdType;
import com.ct3.R;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.category.CategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ads.AppContextHolder;

import ads.inline.AdSession;

public final class ThemeClickAction implements Function1 {
    public final int id;
    public final CategoryFragment this$0;
    public final ThemeModel themeModel;

    public ThemeClickAction(CategoryFragment fragment , ThemeModel themeModel, int n) {
        this . id = n ;
        this.this$0 = fragment ;
        this.themeModel = themeModel ;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CategoryFragment fragment = this.this$0;
        switch (id) {
            case 0 :
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ThemeModel themeModel = this.themeModel;
                Intrinsics.checkNotNullParameter(themeModel, "$themeModel");
                // The AdSession is only checked for null; nothing else reads it.
                Intrinsics.checkNotNullParameter ( (AdSession) obj , "it");
                fragment.getMainVM().selectTheme(themeModel);
                NavController nav = fragment . getNavController ();
                // Without a controller the theme is still selected, but no navigation happens.
                if (nav != null) {
                    Bundle bundle = new Bundle ();
                    bundle.putSerializable("theme", themeModel );
                    nav.navigate ( R.id.action_category_to_themePreview , bundle,null );
                }
                break;
            default :
                ThemeModel clickedModel = (ThemeModel) obj;
                CategoryFragment fragment2 = this.this$0;
                fragment2 . getClass ();
                AppContextHolder.showAd("scCategoryDetail_Theme_CLICK",  AdType.INTERSTITIAL, new ThemeClickAction(fragment2,this.themeModel,0));
                break;
        }
        return unit;
    }
}
