/*
 * Bundles twelve unrelated screen callbacks behind one Function1. kind, fixed at construction,
 * selects a branch of invoke; target is cast to the view, screen or dialog that branch works on,
 * and arg is the callback's single parameter. The branches refresh layout, report a GdprStatus,
 * navigate after a save, parse JSON, handle rating and update dialogs, toggle search icons, and
 * build Epoxy models for the avatar, button and settings lists. Most branches return Unit, the
 * parse branch returns the parsed object, and the ringtone branch may return a pop result or null.
 * A kind with no branch throws IllegalStateException.
 */
package app.ui.callbacks;

import com.ct3.R;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import com.android.haki.ads.base.AdType;
import com.canhub.cropper.CropImageActivity;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.Ringtone;
import com.ct3.data.model.StateData;
import com.ct3.databinding.FragmentSearchBinding;
import com.ct3.screen.addcontact.AddContactFragment;
import com.ct3.screen.item.ItemSetting;
import com.ct3.screen.mytheme.MyThemeFragment;
import com.ct3.screen.ringtone.RingtoneFragment;
import com.ct3.screen.seeall.SeeAllAvatarFragment;
import com.ct3.screen.seeall.SeeAllButtonFragment;
import com.ct3.screen.setting.SettingFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.fragment.ActionCallback;
import ads.AppContextHolder;
import ads.GdprStatus;
import app.core.HakiAdManager;
import app.dialog.RatingDialogFragment;
import ui.seeall.AvatarBackAction;
import ui.seeall.SeeAllButtonClickHandler;
import items.AvatarItem;
import app.home.items.ButtonFullItem;
import items.HeaderItem;
import app.home.items.HomeCardItem;
import json.JsonHelper;
import nativead.NativeAdConfig;
import nativead.NativeAdStyle;
import app.setting.ui.SettingClickAction;
import app.setting.ui.SettingUiState;
import spans.SpanSizeCallback;
import app.analytics.EventLogger;
import app.ui.ToastUtils;
import app.update.UpdateDialog;
import kotlin.Unit;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavController;
import com.airbnb.epoxy.EpoxyController;

/** Runs one of several screen callbacks, picked by {@link #kind}, against {@link #target}. */
public final class ViewActionHandler implements Function1 {

    /**
     * Its type depends on kind, and pairing a kind with a target of another type fails with
     * ClassCastException when invoke runs.
     */
    public final Object target;
    public final int kind;

    public ViewActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Stays null only in the ringtone branch, when there is no ringtone and no nav controller.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                View view = (View) this.target;
                // The whole view tree is asked for a new layout pass, not just the target view,
                // and arg is ignored.
                View rootView = view.getRootView();
                if (rootView != null) {
                    rootView.requestLayout();
                }
                return unit;
            }
            case 2: {
                ((Function1) this.target).invoke(new GdprStatus(true, null));
                return unit;
            }
            case 3: {
                // arg must be a non-null Boolean, since unboxing null throws NullPointerException.
                boolean success = ((Boolean) arg).booleanValue();
                AddContactFragment fragment = (AddContactFragment) this.target;
                // Success leaves the screen by popping the back stack, and failure stays and shows
                // a toast; either step is skipped when the fragment has no nav controller or no
                // context.
                if (success) {
                    NavController navController = fragment.getNavController();
                    if (navController != null) {
                        navController.popBackStack();
                    }
                } else {
                    Context context = fragment.getContext();
                    if (context != null) {
                        ToastUtils.show((ContextWrapper) context, R.string.something_went_wrong);
                    }
                }
                return unit;
            }
            case 4: {
                String string = (String) arg;
                // The parse type is the run-time class of target, so target serves only as a type
                // sample: with a target of class T, the JSON text in arg becomes a new T, which is
                // returned instead of Unit.
                Object parsed = JsonHelper.gson.fromJson(string, this.target.getClass());
                return parsed;
            }
            case 5: {
                // arg must be a non-null Integer, because it is unboxed and also passed on as is.
                Integer rateValue = (Integer) arg;
                int rating = rateValue.intValue();
                RatingDialogFragment ratingDialog = (RatingDialogFragment) this.target;
                HakiAdManager.INSTANCE.getClass();
                ArrayList pending = EventLogger.listeners;
                androidx.media3.exoplayer.y_2.s(e.a_2.g(rating, "user_rating_"), null);
                // Only a rating of 5 ends the dialog: it reports the rating with the current
                // feedback text to onRated, opens the store page and dismisses; any other rating
                // is stored in ratingFlow and the dialog stays open.
                if (rating == 5) {
                    String feedback = ratingDialog.feedbackFlow.getValue();
                    ratingDialog.onRated.invoke(rateValue, feedback);
                    ratingDialog.openStorePage();
                    // dismissAllowingStateLoss does not throw if the dialog's state has already
                    // been saved.
                    ratingDialog.dismissAllowingStateLoss();
                } else {
                    MutableStateFlow ratingFlow = ratingDialog.ratingFlow;
                    ratingFlow.setValue(rateValue);
                }
                return unit;
            }
            case 6: {
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                // The listener runs first, then the store page opens with the dialog's context,
                // then the dialog closes.
                updateDialog.listener.invoke();
                Context context = updateDialog.getContext();
                com.bumptech.glide.d_2.openStorePage(context);
                updateDialog.dismiss();
                return unit;
            }
            case 8: {
                MyThemeFragment fragment = (MyThemeFragment) this.target;
                NavController navController = fragment.getNavController();
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    // The category screen gets the hot category as a Serializable under the key
                    // CATEGORY, and nothing happens without a nav controller.
                    bundle.putSerializable("CATEGORY", CategoryModel.Companion.getHotCategory());
                    navController.navigate(R.id.categoryFragment, bundle, null);
                }
                return unit;
            }
            case 9: {
                Ringtone ringtone = (Ringtone) arg;
                RingtoneFragment fragment = (RingtoneFragment) this.target;
                // A non-null ringtone goes through an interstitial ad for the
                // scRingtone_Save_CLICK placement, with the fragment and ringtone handed to the
                // ActionCallback, and returns Unit. A null ringtone pops the back stack and
                // returns its Boolean result, or null without a nav controller.
                if (ringtone != null) {
                    AppContextHolder.showAd("scRingtone_Save_CLICK", AdType.INTERSTITIAL, new ActionCallback(2, fragment, ringtone));
                    result = unit;
                } else {
                    NavController navController = fragment.getNavController();
                    if (navController != null) {
                        result = navController.popBackStack();
                    }
                }
                return result;
            }
            case 10: {
                String text = (String) arg;
                FragmentSearchBinding binding = (FragmentSearchBinding) this.target;
                View imageView = binding.ivClear;
                // Visibility 0 is VISIBLE and 8 is GONE, so exactly one icon shows: for "ab" the
                // clear icon shows and the search icon hides, and for "" it is the reverse.
                int searchVisibility = 0;
                boolean hasText = text.length() > 0;
                imageView.setVisibility(hasText ? 0 : 8);
                View imageView2 = binding.ivSearch;
                boolean isEmpty = text.length() == 0;
                if (!isEmpty) {
                    searchVisibility = 8;
                }
                imageView2.setVisibility(searchVisibility);
                return unit;
            }
            case 11: {
                EpoxyController withModels = (EpoxyController) arg;
                SeeAllAvatarFragment fragment = (SeeAllAvatarFragment) this.target;
                withModels.add(new HeaderItem(new AvatarBackAction(fragment, 1)));
                // The list is read from the view model's current state at build time, after the
                // header model, so an empty list yields only the header.
                List<AvatarModel> avatars = ((StateData) fragment.getMainVM().uiState.getValue()).getAvatars();
                Iterator<AvatarModel> avatarIterator = avatars.iterator();
                int index = 0;
                while (avatarIterator.hasNext()) {
                    Object next = avatarIterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only when it overflows past Integer.MAX_VALUE;
                    // throwIndexOverflow throws, so the throw null after it is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AvatarModel item = (AvatarModel) next;
                    // Inline native ad after the sixth avatar, then every 45 items
                    if (index == 5 || index % 45 == 5) {
                        // Only the first ad, at index 5, uses item_theme_tab_grid, and every later
                        // one uses item_theme_tab_grid_2.
                        HomeCardItem adItem = new HomeCardItem("scAvatar_INLINE_List", index, new NativeAdConfig(index == 5 ? R.layout.item_theme_tab_grid : R.layout.item_theme_tab_grid_2, NativeAdStyle.DEFAULT));
                        adItem.spanSizeOverride(new SpanSizeCallback(13));
                        withModels.add(adItem);
                    }
                    // Each avatar cell gets an ActionCallback carrying the fragment and that
                    // avatar.
                    withModels.add(new AvatarItem(item, new ActionCallback(7, fragment, item)));
                    index = nextIndex;
                }
                return unit;
            }
            case 12: {
                EpoxyController withModels = (EpoxyController) arg;
                SeeAllButtonFragment fragment = (SeeAllButtonFragment) this.target;
                // Buttons come from the view model's current state when the models are built, and
                // unlike the avatar list no header is added.
                Iterator<ButtonModel> buttonIterator = ((StateData) fragment.getMainVM().uiState.getValue()).getButtons().iterator();
                int index = 0;
                while (buttonIterator.hasNext()) {
                    Object next = buttonIterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ButtonModel item = (ButtonModel) next;
                    // Here the ad follows the button at its index: index 3 puts an ad after the
                    // 4th button. Indexes 33 and 63, where the value % 30 is 3, put ads after the
                    // 34th and 64th buttons, and those use item_theme_tab_grid_2.
                    withModels.add(new ButtonFullItem(item, new SeeAllButtonClickHandler(fragment, item, 0)));
                    // Inline native ad after the fourth button, then every 30 items
                    if (index == 3) {
                        HomeCardItem adItem = new HomeCardItem("scBtnCall_INLINE_List", index, new NativeAdConfig(R.layout.item_theme_tab_grid, NativeAdStyle.DEFAULT));
                        adItem.spanSizeOverride(new SpanSizeCallback(5));
                        withModels.add(adItem);
                    } else if (index % 30 == 3) {
                        HomeCardItem adItem = new HomeCardItem("scBtnCall_INLINE_List", index, new NativeAdConfig(R.layout.item_theme_tab_grid_2, NativeAdStyle.DEFAULT));
                        adItem.spanSizeOverride(new SpanSizeCallback(5));
                        withModels.add(adItem);
                    }
                    index = nextIndex;
                }
                return unit;
            }
            case 13: {
                EpoxyController withModels = (EpoxyController) arg;
                SettingFragment fragment = (SettingFragment) this.target;
                // Six rows in fixed order: the flash and vibration switches take their on state
                // from the view model's current SettingUiState, then come ringtone, language,
                // share and rate rows with no switch value. Each SettingClickAction index, 0 to 5,
                // matches the row's position.
                withModels.add(new ItemSetting(R.string.flash_on_call, R.drawable.ic_setting_flash, false, true, Boolean.valueOf(((SettingUiState) fragment.getViewModel().uiState.getValue()).firstSwitchOn), new SettingClickAction(fragment, 0), 4, null));
                withModels.add(new ItemSetting(R.string.vibration, R.drawable.ic_setting_vibrate, false, true, Boolean.valueOf(((SettingUiState) fragment.getViewModel().uiState.getValue()).secondSwitchOn), new SettingClickAction(fragment, 1), 4, null));
                withModels.add(new ItemSetting(R.string.ringtone, R.drawable.ic_setting_ringtone, true, false, null, new SettingClickAction(fragment, 2), 24, null));
                withModels.add(new ItemSetting(R.string.language, R.drawable.ic_setting_language, true, false, null, new SettingClickAction(fragment, 3), 24, null));
                withModels.add(new ItemSetting(R.string.share_app, R.drawable.ic_setting_share, false, false, null, new SettingClickAction(fragment, 4), 28, null));
                withModels.add(new ItemSetting(R.string.rate_us, R.drawable.ic_setting_rate, false, false, null, new SettingClickAction(fragment, 5), 28, null));
                return unit;
            }
            default: {
                // Kinds 0 and 7 and the old default were library lambdas (the cropper's activity, supabase's
                // request building, a coroutine); they stand in ViewActionHandlerLibraryKinds.java, outside the build.
                throw new IllegalStateException("kind " + this.kind);
            }
        }
    }
}
