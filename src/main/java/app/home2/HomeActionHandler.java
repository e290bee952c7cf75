/*
 * Builds the home page's Epoxy list and handles clicks on its cells, with one class whose int
 * action picks the behaviour. Action 0 is the withModels body. It reads tags, categories and
 * trending themes from the main view model's current StateData. It then adds, in order, a banner,
 * a hashtag carousel, a categories header and carousel, a trending header, and the trending themes
 * with inline ad cells mixed in. The cells it creates carry new handlers with action 1 (banner), 2
 * (hashtag) and 3 (category), so this same class receives those clicks later.
 */
package app.home2;

import com.ct3.R;
import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.android.haki.ads.base.AdType;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.StateData;
import com.ct3.data.model.TagModel;
import com.ct3.data.model.ThemeModel;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import ads.admob.ViewActionHandler;
import app.home.items.BannerClickType;
import app.home.items.BannerHomeItem;
import app.home.items.HeaderTitleItem;
import app.home.items.HomeCardItem;
import app.home.items.ThemeItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import inlineads.InlineAdConfig;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavController;
import spans.SpanSizeCallback;
import ads.AppContextHolder;

public final class HomeActionHandler implements Function1 {
    /**
     * 0 builds models, 1 handles banner clicks, 2 handles hashtag clicks, and any other value
     * handles category clicks.
     */
    public final int action;
    public final HomePageFragment fragment;

    public HomeActionHandler(HomePageFragment homePageFragment, int i) {
        this.action = i;
        this.fragment = homePageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        HomePageFragment homePageFragment = this.fragment;
        switch (i) {
            case 0:
                EpoxyController controller = (EpoxyController) obj;
                Intrinsics.checkNotNullParameter(homePageFragment, "this$0");
                Intrinsics.checkNotNullParameter(controller, "$this$withModels");

                System.out.println("Banner size " + BannerClickType.entries.size());

                EpoxyModel banner = new BannerHomeItem(new HomeActionHandler(homePageFragment, 1));
                // SpanSizeCallback(26) is shared by the banner, both carousels and the ad cells,
                // while theme cells use 27; what each value selects is defined inside
                // SpanSizeCallback.
                banner.spanSizeOverride(new SpanSizeCallback(26));
                controller.add(banner);

                System.out.println("Hash tag " + ((StateData) homePageFragment.getMainVM().uiState.getValue()).getTags());
                com.airbnb.epoxy.CarouselModel_ hashtagCarousel = new com.airbnb.epoxy.CarouselModel_();
                // Carousel ids must be stable and unique within one build, because Epoxy matches
                // models by id when it diffs one build against the next.
                hashtagCarousel.id("hashtag");
                hashtagCarousel.spanSizeOverride(new SpanSizeCallback(26));
                // Each section calls uiState.getValue() again rather than reusing an earlier read.
                Iterable tags = ((StateData) homePageFragment.getMainVM().uiState.getValue()).getTags();
                // collectionSizeOrDefault returns the real size for a Collection and 10 for any
                // other Iterable; the value only presizes the list.
                int tagCount = CollectionsKt.collectionSizeOrDefault(tags, 10);
                ArrayList tagItems = new ArrayList(tagCount);
                for (TagModel tagModel : (Iterable<TagModel>) tags) {
                    tagItems.add(new HomeCardItem(tagModel, new HomeActionHandler(homePageFragment, 2)));
                }
                hashtagCarousel.models(tagItems);
                // index counts trending themes; it is only read in the trending loop further down.
                int index = 0;
                hashtagCarousel.padding(new com.airbnb.epoxy.Carousel.Padding(0, 0));
                controller.add(hashtagCarousel);

                Context context = homePageFragment.getContext();
                String trendingTitle = "";
                String categoriesTitle;
                // With no context or a null string, the header falls back to an empty title
                // instead of failing.
                if (context == null || (categoriesTitle = context.getString(R.string.categories)) == null) {
                    categoriesTitle = "";
                }
                controller.add(new HeaderTitleItem(categoriesTitle, null, null, 6));

                com.airbnb.epoxy.CarouselModel_ categoryCarousel = new com.airbnb.epoxy.CarouselModel_();
                categoryCarousel.id("categories");
                categoryCarousel.spanSizeOverride(new SpanSizeCallback(26));
                Iterable categories = ((StateData) homePageFragment.getMainVM().uiState.getValue()).getCategories();
                int categoryCount = CollectionsKt.collectionSizeOrDefault(categories, 10);
                ArrayList categoryItems = new ArrayList(categoryCount);
                for (CategoryModel categoryModel : (Iterable<CategoryModel>) categories) {
                    categoryItems.add(new HomeCardItem(categoryModel, new HomeActionHandler(homePageFragment, 3)));
                }
                categoryCarousel.models(categoryItems);
                // A value of 1.8 makes the carousel show one full card and most of the next.
                categoryCarousel.numViewsToShowOnScreen(1.8f);
                categoryCarousel.padding(new com.airbnb.epoxy.Carousel.Padding(2, 2));
                controller.add(categoryCarousel);

                final Context context2 = homePageFragment.getContext();
                if (context2 != null) {
                    String string = context2.getString(R.string.trending);
                    if (string != null) {
                        trendingTitle = string;
                    }
                }
                controller.add(new HeaderTitleItem(trendingTitle, Integer.valueOf(R.drawable.ic_trending), null, 4));

                Iterable trending = ((StateData) homePageFragment.getMainVM().uiState.getValue()).getTrending();
                int trendingCount = CollectionsKt.collectionSizeOrDefault(trending, 10);
                ArrayList trendingItems = new ArrayList(trendingCount);
                for (Object item : trending) {
                    int nextIndex = index + 1;
                    // The check only fires once index wraps past Integer.MAX_VALUE;
                    // throwIndexOverflow throws, so the throw null after it is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ThemeModel themeModel = (ThemeModel) item;
                    // Inline ad at position 2, then every 18 items after it.
                    if (index == 2 || index > 4 && (index - 2) % 18 == 0) {
                        // The ad key includes the fragment's category nameId, so each category
                        // gets its own inline ad key.
                        String adUnit = "sctab" + homePageFragment.getCategory().getNameId() + "_INLINE_ItemList";
                        // The first ad, at index 2, uses the section-title layout; later ads use
                        // item_theme_tab_2. Index 2 also satisfies (index-2)%18==0, but the index
                        // > 4 test keeps it from matching twice, so the ads land at 2, 20, 38, 56
                        // and so on.
                        int layout = index == 2 ? R.layout.item_theme_tab_section_title : R.layout.item_theme_tab_2;
                        InlineAdConfig adConfig = new InlineAdConfig(layout, null);
                        EpoxyModel adItem = new HomeCardItem(adUnit, index, adConfig);
                        adItem.spanSizeOverride(new SpanSizeCallback(26));
                        // The ad is added before the theme at the same index, so it appears
                        // directly above that theme.
                        adItem.addTo(controller);
                    }
                    // Each theme's click action is bound to its own ThemeModel.
                    EpoxyModel themeItem = new ThemeItem(themeModel, null, false, new ThemeClickAction(homePageFragment, themeModel, 0), 14);
                    themeItem.spanSizeOverride(new SpanSizeCallback(27));
                    controller.add(themeItem);
                    trendingItems.add(themeItem);
                    index = nextIndex;
                }
                return Unit.INSTANCE;

            case 1:
                BannerClickType bannerClickType = (BannerClickType) obj;
                Intrinsics.checkNotNullParameter(homePageFragment, "this$0");
                Intrinsics.checkNotNullParameter(bannerClickType, "it");
                // Ordinal 0 opens the see-all button screen, and 1 opens the see-all avatar screen
                // with IS_FROM_HOME set to true. Any other ordinal throws
                // NoWhenBranchMatchedException, so each new BannerClickType constant needs a
                // branch here.
                int ordinal2 = bannerClickType.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        NavController navController = homePageFragment.getNavController();
                        if (navController != null) {
                            navController.navigate(R.id.seeAllAvatarFragment, BundleKt.bundleOf(new Pair[]{new Pair("IS_FROM_HOME", Boolean.TRUE)}), null);
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    NavController navController2 = homePageFragment.getNavController();
                    if (navController2 != null) {
                        navController2.navigate(R.id.seeAllButtonFragment, null, null);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                TagModel tagModel = (TagModel) obj;
                Intrinsics.checkNotNullParameter(homePageFragment, "this$0");
                Intrinsics.checkNotNullParameter(tagModel, "tag");
                final String str = "sctabHome_ListHashtag_CLICK";
                // The ViewActionHandler given to the ad flow carries the tag, and the code it runs
                // after the ad decides what the hashtag click leads to.
                AppContextHolder.showAd(str, AdType.INTERSTITIAL, (Function1) new ViewActionHandler(19, homePageFragment, tagModel));
                return Unit.INSTANCE;

            default:
                final CategoryModel category = (CategoryModel) obj;
                Intrinsics.checkNotNullParameter(homePageFragment, "this$0");
                Intrinsics.checkNotNullParameter(category, "item");
                final String str2 = "sctabHome_Categories_CLICK";
                // This goes through CategoryClickHandler code 0, which navigates after the ad flow.
                AppContextHolder.showAd(str2, AdType.INTERSTITIAL, new CategoryClickHandler(homePageFragment, category, 0));
                return Unit.INSTANCE;
        }
    }
}
