/*
 * Packs nine click, back-press and list-building callbacks into one Function1, choosing the
 * behaviour by caseIndex and casting receiver and argument to the types that case needs. Cases 0,
 * 1, 5, 6 and 8 pass a fragment, a Bundle and the AdSession given to invoke on to that fragment's
 * static handler. Case 3 fills an EpoxyController with ringtone rows and gives each row a case 4
 * callback bound to the fragment and that row's item. Case 4 runs when a row is clicked: it starts
 * a download and then a save. Every case returns Unit.INSTANCE, so callers get no value back.
 */
package app.fragment;

import ads.inline.AdSession;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyController;
import com.android.haki.ads.base.AdType;
import com.ct3.R;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.Ringtone;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.preview.zoom.PreviewFullFragment;
import com.ct3.screen.ringtone.RingtoneFragment;
import com.ct3.screen.search.SearchFragment;
import com.ct3.screen.seeall.SeeAllAvatarFragment;
import com.ct3.screen.seeall.SeeAllButtonFragment;
import com.ct3.screen.success.SuccessFragment;

import ads.AppContextHolder;

import app.home.MainViewModel;
import app.home.SaveRingtoneTask;
import app.home.items.HomeCardItem;
import app.ui.LogUtils;

import kotlinx.coroutines.CoroutineStart;

import nativead.NativeAdConfig;
import nativead.NativeAdStyle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import results.FragmentResultHelper;

import ringtone.RingtonePlaybackToggle;
import ringtone.DownloadStatus;
import ringtone.RingtoneDataItem;
import ringtone.RingtoneViewItem;
import ringtone.RingtoneViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavOptions;

import java.util.Iterator;
import java.util.List;
import androidx.navigation.NavController;

/**
 * Any caseIndex outside 0 to 8 falls to the default branch, which treats receiver as a
 * SuccessFragment. The constructor checks nothing, so a receiver or argument of the wrong type
 * throws ClassCastException only when invoke runs.
 */
public final class ActionCallback implements Function1 {
    public final int caseIndex;
    /**
     * The object the case acts on, usually a fragment; in case 3 it is the List of
     * RingtoneDataItem to render.
     */
    public final Object receiver;
    /**
     * The extra value captured at construction, such as a Bundle, a Ringtone, the RingtoneFragment
     * for case 3 or the row's item for case 4.
     */
    public final Object argument;

    public ActionCallback(int i, Object receiver, Object argument) {
        this.caseIndex = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PreviewFullFragment.onBackPressedCallback((PreviewFullFragment) this.receiver, (Bundle) this.argument, (AdSession) obj);
                return Unit.INSTANCE;
            case 1:
                RingtoneFragment.onBackPressedCallback((RingtoneFragment) this.receiver, (Bundle) this.argument, (AdSession) obj);
                return Unit.INSTANCE;
            case 2:
                AdSession adSession = (AdSession) obj;
                RingtoneFragment ringtoneFragment = (RingtoneFragment) this.receiver;
                // The result is sent and the back stack popped only while the fragment is still
                // attached, so a callback that arrives after removal does nothing.
                if (ringtoneFragment.isAdded() && !ringtoneFragment.isDetached()) {
                    FragmentResultHelper.sendResult(BundleKt.bundleOf(new Pair("KEY_RINGTONE", (Ringtone) this.argument)), ringtoneFragment, "KEY_RINGTONE");
                    NavController navController = ringtoneFragment.getNavController();
                    // A null NavController skips only the pop; the KEY_RINGTONE result has already
                    // been sent by then.
                    if (navController != null) {
                        navController.popBackStack();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                EpoxyController controller = (EpoxyController) obj;
                Iterator it = ((List) this.receiver).iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    // Once the running index wraps negative past Integer.MAX_VALUE items,
                    // throwIndexOverflow stops the loop with an exception.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RingtoneDataItem ringtoneDataItem = (RingtoneDataItem) next;
                    // Each row's click handler is a new case 4 ActionCallback with the fragment as
                    // receiver and this row's item as argument.
                    controller.add(new RingtoneViewItem(ringtoneDataItem, new ActionCallback(4, (RingtoneFragment) this.argument, ringtoneDataItem)));
                    // Inline native ad after the third item and then every 15 items
                    if (i == 2 || i % 15 == 2) {
                        // The index is zero-based, so ad cards follow indices 2, 17, 32 and so on,
                        // because 2 % 15 == 2 and 17 % 15 == 2. The index is also passed along
                        // with each ad card.
                        controller.add(new HomeCardItem("scRingtone_INLINE_List", i, new NativeAdConfig(R.layout.new_ad_inline_list_native, NativeAdStyle.inlineList)));
                    }
                    i = i2;
                }
                return Unit.INSTANCE;
            case 4:
                RingtoneDataItem ringtoneDataItem2 = (RingtoneDataItem) obj;
                RingtoneFragment ringtoneFragment2 = (RingtoneFragment) this.receiver;
                // A row that is already SELECTED skips the download step but still reaches the
                // save below.
                if (ringtoneDataItem2.status != DownloadStatus.SELECTED) {
                    RingtoneViewModel ringtoneViewModel = ringtoneFragment2.getRingtoneViewModel();
                    String message = "downloadOrSet: " + ringtoneDataItem2.ringtone.getUrl() + " status: " + ringtoneDataItem2.status;
                    LogUtils.debug(ringtoneViewModel.logTag, message);
                    // Scans the view model's current item list for the first entry whose status is
                    // DOWNLOADING. The variable downloading stays null when the list is empty or
                    // has no such entry.
                    Iterator it2 = ((Iterable) ringtoneViewModel.items.getValue()).iterator();
                    Object downloading;
                    do {
                        if (!it2.hasNext()) {
                            downloading = null;
                            break;
                        }
                        downloading = it2.next();
                    } while (((RingtoneDataItem) downloading).status != DownloadStatus.DOWNLOADING);
                    // Only start a new download when none is running
                    if (downloading == null) {
                        // The playback-toggle coroutine runs on the IO dispatcher in the view
                        // model's scope, so it is cancelled when that view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(ringtoneViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RingtonePlaybackToggle(ringtoneViewModel, ringtoneDataItem2, null));
                    }
                }
                MainViewModel mainVM = ringtoneFragment2.getMainVM();
                // The ringtone to save comes from the item captured at construction, not from obj,
                // and the save is launched on every click whatever the item's status.
                Ringtone ringtone = ((RingtoneDataItem) this.argument).ringtone;
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainVM), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SaveRingtoneTask(mainVM, ringtone).invoke(continuation));
                return Unit.INSTANCE;
            case 5:
                SearchFragment.onBackPressedCallback((SearchFragment) this.receiver, (Bundle) this.argument, (AdSession) obj);
                return Unit.INSTANCE;
            case 6:
                SeeAllAvatarFragment.onBackResult((SeeAllAvatarFragment) this.receiver, (Bundle) this.argument, (AdSession) obj);
                return Unit.INSTANCE;
            case 7:
                AvatarModel avatarModel = (AvatarModel) obj;
                SeeAllAvatarFragment seeAllAvatarFragment = (SeeAllAvatarFragment) this.receiver;
                AppContextHolder.showAd("scAvatar_ITEM_CLICK", AdType.INTERSTITIAL, new app.core.ActionCallback(seeAllAvatarFragment, avatarModel, (AvatarModel) this.argument, 7));
                return Unit.INSTANCE;
            case 8:
                SeeAllButtonFragment.onBackPressedCallback((SeeAllButtonFragment) this.receiver, (Bundle) this.argument, (AdSession) obj);
                return Unit.INSTANCE;
            default:
                ThemeModel themeModel = (ThemeModel) obj;
                SuccessFragment successFragment = (SuccessFragment) this.receiver;
                ThemeModel selectedTheme = (ThemeModel) this.argument;
                NavController navController2 = successFragment.getNavController();
                if (navController2 != null) {
                    // Opens the ringtone screen with the selected theme under the key "theme". The
                    // NavOptions make it single-top and pop up to successFragment inclusive, with
                    // no custom animations, so pressing back from the ringtone screen skips the
                    // success screen.
                    navController2.navigate(R.id.ringtoneFragment, BundleKt.bundleOf(new Pair("theme", selectedTheme)),
                            new NavOptions(true, false, R.id.successFragment, true, false, -1, -1, -1, -1));
                }
                return Unit.INSTANCE;
        }
    }
}
