/*
 * One Epoxy model class serves four home cards, chosen by kind: a category thumbnail, a wide
 * category banner, a hashtag chip and a native ad slot. Each constructor fixes the kind, id and
 * layout, keeps its payload in model and keeps its handler or config in listener. bindModelToView
 * and createBinding both switch on kind and cast model, listener and the binding back to the types
 * that constructor stored. Any kind other than 0, 1 or 2 takes the ad path. That path configures a
 * HakiAdView on every bind, applying either a fixed dark style or only the overrides a
 * CustomAdConfig sets.
 */
package app.home.items;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.haki.ads.base.AdType;
import com.android.haki.ads.base.HakiAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ct3.R;
import com.ct3.base.BaseEpoxyBindingModel;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.TagModel;
import com.ct3.databinding.HakiAdBaseItemBinding;
import com.ct3.databinding.ItemCategoryBinding;
import com.ct3.databinding.ItemCategoryLargeBinding;
import com.ct3.databinding.ItemSearchTagHomeBinding;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.Serializable;

import ads.AdConfig;
import ads.custom.AdStyle;
import ads.custom.CustomAdConfig;
import app.context.AppContextHolder;
import app.data.remote.ActionDispatcher;
import app.home2.CategoryClickHandler;
import app.home2.HomeActionHandler;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCardItem extends BaseEpoxyBindingModel {

    // 0: category, 1: large category, 2: search tag, 3: native ad
    public final int kind;

    /**
     * Holds a CategoryModel for kinds 0 and 1, a TagModel for kind 2 and the placement id string
     * for kind 3. Bind casts it back according to kind, so the kind and the stored type must
     * always match.
     */
    public final Serializable model;

    /**
     * Holds a HomeActionHandler for kinds 0 and 2, a CategoryClickHandler for kind 1 and the
     * AdConfig for kind 3.
     */
    public final Object listener;

    public HomeCardItem(CategoryModel categoryModel, HomeActionHandler homeActionHandler) {
        // Kind 0 uses the bare category id and kind 1 prefixes it, so the same category shown in
        // both forms gets distinct ids.
        super(String.valueOf(categoryModel.getId()), R.layout.item_category);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        this.model = categoryModel;
        this.listener = homeActionHandler;
    }

    public HomeCardItem(CategoryModel categoryModel, CategoryClickHandler categoryClickHandler) {
        super("category_large_" + categoryModel.getId(), R.layout.item_category_large);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        this.model = categoryModel;
        this.listener = categoryClickHandler;
    }

    public HomeCardItem(TagModel tag, HomeActionHandler onClick) {
        // The id is built from the tag name, e.g. tag "music" gives "item_home_search_music", so
        // two tags with the same name share an id.
        super("item_home_search_" + tag.getName(), R.layout.item_search_tag_home);
        this.kind = 2;
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.model = tag;
        this.listener = onClick;
    }

    public HomeCardItem(String str, int index, AdConfig adConfig) {
        // The id joins placement, config hash and index; for example, placement "home", hash 42
        // and index 2 give "placement_home_42_2". That lets one placement appear several times in
        // a list with distinct ids.
        super("placement_" + str + "_" + adConfig.hashCode() + "_" + index, R.layout.haki_ad_base_item);
        this.kind = 3;
        Intrinsics.checkNotNullParameter(str, "placementId");
        this.model = str;
        this.listener = adConfig;
    }

    @Override
    public final void bindModelToView(ViewBinding binding) {
        Serializable model = this.model;
        switch (this.kind) {
            case 0:
                {
                    ItemCategoryBinding itemCategoryBinding = (ItemCategoryBinding) binding;
                    Intrinsics.checkNotNullParameter(itemCategoryBinding, "binding");
                    TextView tvCategories = itemCategoryBinding.tvCategories;
                    Intrinsics.checkNotNullExpressionValue(tvCategories, "tvCategories");
                    // The category name label is hidden, so only the thumbnail shows.
                    b_2.gone(tvCategories);
                    RequestBuilder builder = Glide.with(itemCategoryBinding.getRoot())
                            .load(((CategoryModel) model).getThumbnailUrl());
                    RequestOptions options = new RequestOptions();
                    // RoundedCorners takes a radius in pixels. transform returns the options to
                    // use, which is why the result is reassigned.
                    options = options.transform(new RoundedCorners(5));
                    builder.apply(options).into(itemCategoryBinding.ivThumbnail);
                    ConstraintLayout root = itemCategoryBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    b_2.setDebouncedClickDefault(root, 0, new ActionDispatcher(this, 16), 3);
                    return;
                }
            case 1:
                {
                    ItemCategoryLargeBinding itemCategoryLargeBinding = (ItemCategoryLargeBinding) binding;
                    Intrinsics.checkNotNullParameter(itemCategoryLargeBinding, "binding");
                    TextView tvCategory = itemCategoryLargeBinding.tvCategory;
                    Intrinsics.checkNotNullExpressionValue(tvCategory, "tvCategory");
                    b_2.gone(tvCategory);
                    RequestBuilder builder = Glide.with(itemCategoryLargeBinding.getRoot())
                            .load(((CategoryModel) model).getThumbnailHorizontalUrl());
                    RequestOptions options = new RequestOptions();
                    options = options.transform(new RoundedCorners(5));
                    builder.apply(options).into(itemCategoryLargeBinding.ivCategory);
                    ShapeableImageView ivCategory = itemCategoryLargeBinding.ivCategory;
                    Intrinsics.checkNotNullExpressionValue(ivCategory, "ivCategory");
                    b_2.setDebouncedClickDefault(ivCategory, 16, new ActionDispatcher(this, 17), 1);
                    return;
                }
            case 2:
                {
                    ItemSearchTagHomeBinding itemSearchTagHomeBinding = (ItemSearchTagHomeBinding) binding;
                    Intrinsics.checkNotNullParameter(itemSearchTagHomeBinding, "binding");
                    // Shows the tag with a leading hash, e.g. name "music" is shown as "#music".
                    itemSearchTagHomeBinding.tvTag.setText("#" + ((TagModel) model).getName());
                    ConstraintLayout root = itemSearchTagHomeBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    b_2.setDebouncedClick(root, new ActionDispatcher(this, 19));
                    return;
                }
            default:
                {
                    HakiAdBaseItemBinding hakiAdBaseItemBinding = (HakiAdBaseItemBinding) binding;
                    Intrinsics.checkNotNullParameter(hakiAdBaseItemBinding, "binding");
                    // Clears children left in the ad view by an earlier bind of a recycled view
                    // before the new ad is configured.
                    hakiAdBaseItemBinding.adsContainer.removeAllViews();
                    HakiAdView hakiAdView = hakiAdBaseItemBinding.adsContainer;
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the ad takes the full width and
                    // a height that fits its content.
                    hakiAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    hakiAdView.setAdType(AdType.NATIVE);
                    hakiAdView.setPlacementId((String) model);
                    AdConfig adConfig = (AdConfig) this.listener;
                    hakiAdView.setNativeLayout(adConfig.layout);
                    // Configs that are not a CustomAdConfig get this fixed dark card style; -1 as
                    // a color int is opaque white.
                    if (!(adConfig instanceof CustomAdConfig)) {
                        hakiAdView.setNativeCardBackgroundColor(Color.parseColor("#090911"));
                        hakiAdView.setNativeCardRadius(12.0f);
                        hakiAdView.setNativeCardBorderColor(Color.parseColor("#4DA6B4B8"));
                        hakiAdView.setNativeButtonTextColor(-1);
                        hakiAdView.setNativeBodyColor(-1);
                        hakiAdView.setNativeTitleColor(-1);
                        Resources resources = AppContextHolder.getContext().getResources();
                        // The button background is a drawable resource, resolved through the app
                        // context's resources with no theme.
                        hakiAdView.setNativeButtonBackground(resources.getDrawable(R.drawable.bg_gradient_callui, null));
                    } else {
                        // Only the style values that are set override the view's defaults
                        AdStyle adStyle = ((CustomAdConfig) adConfig).styleOverrides;
                        // With no style object, none of the fixed dark styling is applied, and the
                        // view keeps whatever defaults it already has.
                        if (adStyle != null) {
                            Number number = adStyle.cardBackgroundColor;
                            if (number != null) {
                                hakiAdView.setNativeCardBackgroundColor(number.intValue());
                            }
                            Number number2 = adStyle.cardRadius;
                            if (number2 != null) {
                                hakiAdView.setNativeCardRadius(number2.floatValue());
                            }
                            Number number3 = adStyle.cardBorderColor;
                            if (number3 != null) {
                                hakiAdView.setNativeCardBorderColor(number3.intValue());
                            }
                            Number number4 = adStyle.buttonTextColor;
                            if (number4 != null) {
                                hakiAdView.setNativeButtonTextColor(number4.intValue());
                            }
                            Number number5 = adStyle.bodyColor;
                            if (number5 != null) {
                                hakiAdView.setNativeBodyColor(number5.intValue());
                            }
                            Number number6 = adStyle.titleColor;
                            if (number6 != null) {
                                hakiAdView.setNativeTitleColor(number6.intValue());
                            }
                            Number number7 = adStyle.buttonBackground;
                            if (number7 != null) {
                                // buttonBackground holds a drawable resource id rather than a
                                // color, so it is resolved through Resources instead of being set
                                // directly.
                                int intValue = number7.intValue();
                                Resources resources = AppContextHolder.getContext().getResources();
                                hakiAdView.setNativeButtonBackground(resources.getDrawable(intValue, null));
                            }
                        }
                    }
                    // Starts the load with a callback that ignores its argument and returns Unit,
                    // so the load result changes nothing in this item.
                    HakiAdView.loadAd(hakiAdView, session -> kotlin.Unit.INSTANCE);
                    return;
                }
        }
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Must use the same kind-to-binding mapping as bindModelToView, otherwise the cast there
        // will not match.
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    ItemCategoryBinding categoryBinding = ItemCategoryBinding.bind(view);
                    Intrinsics.checkNotNullExpressionValue(categoryBinding, "bind(...)");
                    return categoryBinding;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    ItemCategoryLargeBinding categoryLargeBinding = ItemCategoryLargeBinding.bind(view);
                    Intrinsics.checkNotNullExpressionValue(categoryLargeBinding, "bind(...)");
                    return categoryLargeBinding;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    ItemSearchTagHomeBinding tagBinding = ItemSearchTagHomeBinding.bind(view);
                    Intrinsics.checkNotNullExpressionValue(tagBinding, "bind(...)");
                    return tagBinding;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    HakiAdBaseItemBinding adBinding = HakiAdBaseItemBinding.bind(view);
                    Intrinsics.checkNotNullExpressionValue(adBinding, "bind(...)");
                    return adBinding;
                }
        }
    }

    @Override
    public int getDefaultLayout() {
        // Only kind 2 names its layout here; every other kind falls back to the base class.
        switch (this.kind) {
            case 2:
                return R.layout.item_search_tag_home;
            default:
                return super.getDefaultLayout();
        }
    }
}
