package app.home2

import ads.AppContextHolder
import android.os.Bundle
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.data.model.ThemeModel

fun HomePageFragment.onHomeThemeClick(item: ThemeModel) {
    // Selection and navigation happen only in the callback passed to showAd.
    AppContextHolder.showAd("sctabHome_ItemTheme_CLICK", AdType.INTERSTITIAL, {
        mainVM.selectTheme(item)
        navController?.navigate(R.id.action_inline_to_prev, Bundle().apply { putSerializable("theme", item) })
    })

}

fun HomePageFragment.onTab(item: ThemeModel) {
    AppContextHolder.showAd("sctab${category.name}_Item_CLICK", AdType.INTERSTITIAL, {
        mainVM.selectTheme(item)
        // The theme that is passed on is a copy that carries this page's category; the item itself
        // is left unchanged.
        navController?.navigate(R.id.action_inline_to_prev, Bundle().apply { putSerializable("theme", item.copy(category = category)) })
    })

}

/**
 * A theme tile's click on a home page, the theme it was built with: kind 0 (the HOT page's trending
 * list) runs [onHomeThemeClick], any other kind (a category page) [onTab].
 */
class ThemeClickAction(val fragment: HomePageFragment, val theme: ThemeModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(clicked: Any?) {
        if (kind == 0) fragment.onHomeThemeClick(theme) else fragment.onTab(theme)
    }
}
