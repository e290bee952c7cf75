/*
 * A Function1 whose actionType chooses between four navigations and building the customize
 * screen's models. Types 0 to 3 ignore their argument and navigate from the fragment with a result
 * key or flag in the bundle; CustomizeClickAction creates these as the callback that runs after an
 * interstitial. Any other type treats the argument as an EpoxyController and adds, in order, the
 * avatar, button and background sections, the trending themes, an inline ad card and a footer,
 * reading each list from the current value of the main view model's stateFlow. Click listeners in
 * those models route back through CustomizeClickAction and ThemeClickAction.
 */
package app.customize;

import adlayout.InlineAdConfig;

import kotlin.Unit;

import kotlin.jvm.internal.SpreadBuilder;

import spans.SpanSizeCallback;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.core.os.BundleKt;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyController;
import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.StateData;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.customize.CustomizeFragment;

import items.AvatarCropItem;
import items.AvatarItem;
import app.home.items.SelectBackgroundItem;
import items.ButtonItem;
import items.FooterItem;
import app.home.items.HomeCardItem;
import app.home.items.HeaderTitleItem;
import app.home.items.ThemeItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import androidx.navigation.NavController;

import app.di.SettingsSupplier;


public final class CustomizeModelsBuilder implements Function1 {
    public final int actionType;
    public final CustomizeFragment fragment;

    public CustomizeModelsBuilder(CustomizeFragment customizeFragment, int i) {
        this.actionType = i;
        this.fragment = customizeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                NavController navController = this.fragment.getNavController();

                if (navController != null) {
                    // KEY_AVATAR tells the files screen which result this pick is for; type 3
                    // opens the same destination with KEY_BACKGROUND.
                    navController.navigate(R.id.action_global_to_filesFragment, BundleKt.bundleOf(
                            new Pair("KEY_RESULT", "KEY_AVATAR")), null);
                }

                break;
            case 1:
                NavController navController2 = this.fragment.getNavController();

                if (navController2 != null) {
                    navController2.navigate(R.id.action_global_to_widgetFragment, BundleKt.bundleOf(
                            new Pair("IS_FROM_HOME", true)), null);
                }

                break;
            case 2:
                NavController navController3 = this.fragment.getNavController();

                if (navController3 != null) {
                    navController3.navigate(R.id.action_global_to_browseFragment, BundleKt.bundleOf(
                            new Pair("OPEN_FROM_CUSTOMIZE", true)), null);
                }

                break;
            case 3:
                NavController navController4 = this.fragment.getNavController();

                if (navController4 != null) {
                    navController4.navigate(R.id.action_global_to_filesFragment, BundleKt.bundleOf(
                            new Pair("KEY_RESULT", "KEY_BACKGROUND")), null);
                }

                break;
            default:
                // This branch requires obj to be an EpoxyController; anything else throws
                // ClassCastException.
                EpoxyController controller = (EpoxyController) obj;

                String string = this.fragment.getString(R.string.avatar);

                // The header uses CustomizeClickAction type 4, which falls to that class's
                // default: an ad, then this class with type 1 to open the widget screen.
                HeaderTitleItem avatarHeader = new HeaderTitleItem(string, null, new CustomizeClickAction(this.fragment, 4), 2);
                // Fixed string ids such as avatar and carousel_avatar let Epoxy match models
                // across rebuilds.
                avatarHeader.id("avatar");
                avatarHeader.addTo(controller);

                CarouselModel_ avatarCarousel = new CarouselModel_();
                avatarCarousel.spanSizeOverride(new SpanSizeCallback(26));
                avatarCarousel.padding(Carousel.Padding.dp(0, 12));
                avatarCarousel.id("carousel_avatar");
                // Up to six models, the crop tile plus five avatars, share a width sized for five
                // views, so a sixth one scrolls into view.
                avatarCarousel.numViewsToShowOnScreen(5.0f);

                // Capacity 2 covers the crop item and the one spread array, and the crop tile is
                // placed ahead of the avatars.
                SpreadBuilder spreadBuilder = new SpreadBuilder(2);
                spreadBuilder.add(new AvatarCropItem(new CustomizeClickAction(this.fragment, 0)));

                // take keeps at most the first 5 avatars; an empty list leaves the carousel
                // holding only the crop tile.
                Iterable avatars = CollectionsKt.take(((StateData) this.fragment.getMainVM().stateFlow.getValue()).getAvatars(), 5);

                // collectionSizeOrDefault gives the real size when the iterable is a Collection
                // and 10 otherwise, used only as the initial capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(avatars, 10));

                Iterator it = avatars.iterator();
                while (it.hasNext()) {
                    AvatarModel avatarModel = (AvatarModel) it.next();

                    arrayList.add(new AvatarItem(avatarModel, new AvatarClickListener(this.fragment, avatarModel, 0)));
                }

                spreadBuilder.addSpread(arrayList.toArray(new AvatarItem[0]));
                avatarCarousel.models((java.util.List) ArraysKt.toList(spreadBuilder.toArray(new BaseEpoxyBindingModel[0])));

                controller.add(avatarCarousel);

                String string2 = this.fragment.getString(R.string.Button);

                Integer buttonIcon = Integer.valueOf((int) R.drawable.ic_right);

                // Action 3 on this header opens the sticker screen directly, without an ad.
                HeaderTitleItem buttonHeader = new HeaderTitleItem(string2, buttonIcon, new CustomizeClickAction(this.fragment,
                        3));
                buttonHeader.id("button");
                buttonHeader.addTo(controller);

                CarouselModel_ buttonCarousel = new CarouselModel_();
                buttonCarousel.spanSizeOverride(new SpanSizeCallback(26));
                buttonCarousel.padding(Carousel.Padding.dp(0, 8));
                buttonCarousel.id("carousel_button");
                // 2.025 sizes each button so that two fit across with 2.5 percent of a third
                // showing.
                buttonCarousel.numViewsToShowOnScreen(2.025f);

                Iterable buttons = CollectionsKt.take(((StateData) this.fragment.getMainVM().stateFlow.getValue()).getButtons(), 8);

                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));

                Iterator it2 = buttons.iterator();
                while (it2.hasNext()) {
                    ButtonModel buttonModel = (ButtonModel) it2.next();

                    arrayList2.add(new ButtonItem(buttonModel, false, false, new ButtonClickListener(this.fragment, buttonModel, 1)));
                }

                buttonCarousel.models(arrayList2);
                controller.add(buttonCarousel);

                String string3 = this.fragment.getString(R.string.background);

                Integer backgroundIcon = Integer.valueOf((int) R.drawable.ic_avatar);

                // Action 1 on this header shows an ad and then opens the browse screen through
                // builder type 2.
                HeaderTitleItem backgroundHeader = new HeaderTitleItem(string3, backgroundIcon, new CustomizeClickAction(this.fragment,
                        1));
                backgroundHeader.id("background");
                backgroundHeader.addTo(controller);

                // The select-background tile uses action 2: an ad, then the files screen with
                // KEY_BACKGROUND.
                controller.add(new SelectBackgroundItem(new CustomizeClickAction(this.fragment, 2)));

                // Up to 25 trending themes are added directly to the controller rather than inside
                // a carousel.
                Iterable trending = CollectionsKt.take(((StateData) this.fragment.getMainVM().stateFlow.getValue()).getTrending(), 25);

                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(trending, 10));

                Iterator it3 = trending.iterator();
                while (it3.hasNext()) {
                    ThemeModel themeModel = (ThemeModel) it3.next();

                    // ThemeClickAction type 1 shows an ad first and then selects this theme and
                    // opens the customize screen.
                    ThemeItem resetPreferences = new ThemeItem(themeModel, null, false,
                            new ThemeClickAction(this.fragment, themeModel, 1), 14);

                    controller.add(resetPreferences);

                    arrayList3.add(resetPreferences);
                }

                // The inline ad card comes after the themes, under its own placement key.
                InlineAdConfig inlineAdConfig = InlineAdConfig.DEFAULT;

                EpoxyModel inlineAd = new HomeCardItem("scCustom_ThemItem_INLINE_Bottom", 30, inlineAdConfig);

                inlineAd.spanSizeOverride(new SpanSizeCallback(26));
                controller.add(inlineAd);

                EpoxyModel footer = new FooterItem(new SettingsSupplier(3));

                footer.spanSizeOverride(new SpanSizeCallback(26));
                controller.add(footer);

                return Unit.INSTANCE;
        }

        // The navigation branches break out to here and also return Unit.
        return Unit.INSTANCE;
    }
}
