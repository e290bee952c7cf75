/*
 * Bundles many unrelated one-argument lambdas into a single Function1, and the kind fixed at
 * construction chooses which body invoke runs. The bodies cover ad-session checks and locking,
 * request and JSON setup, filters for theme queries, debug-panel sections read from the manifest,
 * a dialer keypad, and config selection. Each body casts its argument to the type it expects, so
 * giving an instance the wrong object throws ClassCastException. Kind 20 creates kind-21 instances
 * to handle its keypad keys.
 */
package ads.inline;

import android.content.Context;
import android.telecom.Call;

import com.airbnb.epoxy.EpoxyController;
import com.android.haki.ads.base.HakiAdView;
import com.android.haki.ads.config.AdEnableConfig;
import com.android.haki.ads.config.PlacementPrimaryConfig;
import com.bumptech.glide.GlideUtils;
import com.ct3.service.CallService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.context.AppContextHolder;
import analytics.CustomEventBuilder;
import app.call.CallState;
import app.work.CallManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.zerobranch.androidremotedebugger.AndroidRemoteDebugger;
import app.ads.config.HakiConfig;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.clipboard.ClipboardCallback;
import app.clipboard.ClipboardTextLoader;
import app.clipboard.DebugActionFunction;
import app.clipboard.DebugSection;
import app.clipboard.RemoteServerItem;
import app.clipboard.TextFieldItem;
import app.incall.DtmfButtonModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import app.util.KotlinHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonBuilder;
import ads.MediationState;
import network.IpHelper;
import json.JsonHelper;
import strings.HashUtils;
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder;

import timber.log.Timber;

public final class DispatchFunction implements Function1 {
    /** Selects which of the bundled lambdas this instance runs. */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Side-effect kinds return Unit, while the rest return a Boolean, DebugSection, String or
     * config object, so a caller has to know which kind it holds to use the result.
     */
    @Override
    public final Object invoke(Object obj) {
        Object obj2 = obj;
        // Kinds 10 to 12 use this empty list when the parameter map has no earlier filters for
        // their column.
        List emptyList = CollectionsKt.emptyList();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3, 6, 7, 8, 15, 22 and 25 only null-check their argument and return
                // Unit. Kind 14 skips even the check.
                Intrinsics.checkNotNullParameter((CustomEventBuilder) obj2, "<this>");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((AdLoadCallback) obj2, "<this>");
                return unit;
            case 2:
                // True when the session recorded neither a state reason nor an error, as
                // AdSession.isFailed defines it.
                return Boolean.valueOf(!((AdSession) obj2).isFailed());
            case 3:
                AdSession adSession = (AdSession) obj2;
                int i = HakiAdView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(adSession, "it");
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((AdSession) obj2, "it");
                AdLock adLock = AdLockHolder.INSTANCE;
                // Work happens only on the change from unlocked to locked. A call while already
                // locked does nothing, so a second session cannot restart the job.
                if (!adLock.get()) {
                    Timber.Forest.tag("AdLock").i("AdLock + locked!");
                    adLock.set(true);
                    adLock.lockState.setValue(Boolean.TRUE);
                    // An earlier pending job is cancelled before the new one is launched, so only
                    // the newest job launched here stays referenced and uncancelled.
                    Job groupRepo = adLock.pendingJob;
                    if (groupRepo != null) {
                        groupRepo.cancel(null);
                    }
                    // The job runs on a new main-dispatcher scope. Its handle goes into pendingJob
                    // so the next lock can cancel it.
                    adLock.pendingJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLockJob(adLock, null));
                }
                return unit;
            case 5:
                AdRequest2 adRequest2 = (AdRequest2) obj2;
                Intrinsics.checkNotNullParameter(adRequest2, "<this>");
                // Turns the request's dialog off by putting NoDialog in place of whichever dialog
                // the constructor chose.
                adRequest2.dialog = NoDialog.INSTANCE;
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((AdSession) obj2, "it");
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((AdSession) obj2, "it");
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((MediationState) obj2, "it");
                return unit;
            // Kind 9 was contacts-android's field-set lambda; it stands in DispatchFunctionLibraryKinds.java,
            // outside the build.
            case 10:
                // Adds an isTrending filter to a theme query, placed before any isTrending filters
                // already in the parameter map. "eq." + Boolean.TRUE gives "eq.true".
                PostgrestFilterBuilder themeQueryBuilder = (PostgrestFilterBuilder) obj2;
                Intrinsics.checkNotNullParameter(themeQueryBuilder, "$this$getThemes");
                Map map = themeQueryBuilder.get_params();
                if ((4 & 2) != 0) {
                    map = new LinkedHashMap();
                }
                Intrinsics.checkNotNullParameter(themeQueryBuilder.getPropertyConversionMethod(), "propertyConversionMethod");
                Intrinsics.checkNotNullParameter(map, "_params");
                // The old list is read from a toMap snapshot, and the combined list is then put
                // into the map that get_params returned. With an existing filter f, the entry
                // becomes the parsed "eq.true" followed by f.
                List list = (List) MapsKt.toMap(map).get("isTrending");
                map.put("isTrending", CollectionsKt.plus(GlideUtils.parseFilter("eq." + Boolean.TRUE), list == null ? emptyList : list));
                return unit;
            case 11:
                // Same steps as kind 10, for the isPremium column.
                PostgrestFilterBuilder themeQueryBuilder2 = (PostgrestFilterBuilder) obj2;
                Intrinsics.checkNotNullParameter(themeQueryBuilder2, "$this$getThemes");
                Map map2 = themeQueryBuilder2.get_params();
                if ((4 & 2) != 0) {
                    map2 = new LinkedHashMap();
                }
                Intrinsics.checkNotNullParameter(themeQueryBuilder2.getPropertyConversionMethod(), "propertyConversionMethod");
                Intrinsics.checkNotNullParameter(map2, "_params");
                List list2 = (List) MapsKt.toMap(map2).get("isPremium");
                map2.put("isPremium", CollectionsKt.plus(GlideUtils.parseFilter("eq." + Boolean.TRUE), list2 == null ? emptyList : list2));
                return unit;
            case 12:
                // Same steps again, for the type column, where the pieces join to "eq.LIVE".
                PostgrestFilterBuilder themeQueryBuilder3 = (PostgrestFilterBuilder) obj2;
                Intrinsics.checkNotNullParameter(themeQueryBuilder3, "$this$getThemes");
                Map map3 = themeQueryBuilder3.get_params();
                if ((4 & 2) != 0) {
                    map3 = new LinkedHashMap();
                }
                Intrinsics.checkNotNullParameter(themeQueryBuilder3.getPropertyConversionMethod(), "propertyConversionMethod");
                Intrinsics.checkNotNullParameter(map3, "_params");
                List list3 = (List) MapsKt.toMap(map3).get("type");
                map3.put("type", CollectionsKt.plus(GlideUtils.parseFilter("eq" + '.' + "LIVE"), list3 == null ? emptyList : list3));
                return unit;
            case 13:
                // Sets Json up for tolerant decoding: unknown keys are ignored, parsing is
                // lenient, and properties still at their default values are not written when
                // encoding.
                JsonBuilder jsonBuilder = (JsonBuilder) obj2;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setEncodeDefaults(false);
                jsonBuilder.setLenient(true);
                return unit;
            case 14:
                AdSession adSession2 = (AdSession) obj2;
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter((CustomEventBuilder) obj2, "<this>");
                return unit;
            case 16:
                // Builds the basic-information debug section: the app version with a copy action,
                // and a field labelled GAID that is filled in later.
                Context context = (Context) obj2;
                Intrinsics.checkNotNullParameter(context, "it");
                ClipboardCallback clipboardCallback = new ClipboardCallback(context, 0);
                DebugSection debugSection = new DebugSection("Basic Information");
                // The version string is given as both the shown value and the copied value.
                String appVersion = GlideUtils.getAppVersion(context);
                DebugSection.addTextField(debugSection, "App Version", appVersion, appVersion, clipboardCallback);
                // Both values start as "Loading...". The loader launched on the main scope replaces
                // them on this item later, so the returned section can still show the placeholder.
                TextFieldItem addTextField = DebugSection.addTextField(debugSection, "GAID", "Loading...", "Loading...", clipboardCallback);
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClipboardTextLoader(addTextField, context).load(continuation));
                return debugSection;
            case 17:
                Context context2 = (Context) obj2;
                Intrinsics.checkNotNullParameter(context2, "it");
                DebugSection debugSection2 = new DebugSection("Debugger Remote Server");
                // The toggle item starts from the remote debugger's current enabled state. Its
                // callback is built with argument 1, while the copy fields use 0.
                boolean z = AndroidRemoteDebugger.isEnable();
                ClipboardCallback clipboardCallback2 = new ClipboardCallback(context2, 1);
                debugSection2.items.add(new RemoteServerItem(z, clipboardCallback2));
                // Joins the device address from IpHelper with port 8080. The result is shown and
                // copied without masking.
                String concat = KotlinHelper.concat("http://", IpHelper.getAddress(context2), ":8080");
                DebugSection.addTextField(debugSection2, "Remote URL", concat, concat, new ClipboardCallback(context2, 0));
                return debugSection2;
            case 18:
                Context context3 = (Context) obj2;
                Intrinsics.checkNotNullParameter(context3, "it");
                ClipboardCallback clipboardCallback3 = new ClipboardCallback(context3, 0);
                // Each manifest key is read in its own try block, so a lookup that throws only
                // turns that row into "Not found in manifest" with an empty copy value, and the
                // rest of the section still builds.
                DebugSection debugSection3 = new DebugSection("AdMob Ad Units");
                try {
                    String str = (String) GlideUtils.getManifestString(context3, "com.google.android.gms.ads.APPLICATION_ID", "");
                    // The shown text goes through AppContextHolder.mask, while the unmasked string
                    // is passed as the value to copy.
                    DebugSection.addTextField(debugSection3, "Application ID", AppContextHolder.mask(str), str, clipboardCallback3);
                } catch (Exception unused) {
                    DebugSection.addTextField(debugSection3, "Application ID", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    // Each ad-unit key passes its own fallback string to getManifestString along
                    // with the key.
                    String str2 = (String) GlideUtils.getManifestString(context3, "haki_admob_interstitial_default", "ca-app-pub-3940256099942544/1033173712");
                    DebugSection.addTextField(debugSection3, "Interstitial", AppContextHolder.mask(str2), str2, clipboardCallback3);
                } catch (Exception unused2) {
                    DebugSection.addTextField(debugSection3, "Interstitial", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    String str3 = (String) GlideUtils.getManifestString(context3, "haki_admob_app_open_default", "ca-app-pub-3940256099942544/9257395921");
                    DebugSection.addTextField(debugSection3, "App Open", AppContextHolder.mask(str3), str3, clipboardCallback3);
                } catch (Exception unused3) {
                    DebugSection.addTextField(debugSection3, "App Open", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    String str4 = (String) GlideUtils.getManifestString(context3, "haki_admob_rewarded_default", "ca-app-pub-3940256099942544/5224354917");
                    DebugSection.addTextField(debugSection3, "Rewarded", AppContextHolder.mask(str4), str4, clipboardCallback3);
                } catch (Exception unused4) {
                    DebugSection.addTextField(debugSection3, "Rewarded", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    String str5 = (String) GlideUtils.getManifestString(context3, "haki_admob_banner_default", "ca-app-pub-3940256099942544/6300978111");
                    DebugSection.addTextField(debugSection3, "Banner", AppContextHolder.mask(str5), str5, clipboardCallback3);
                } catch (Exception unused5) {
                    DebugSection.addTextField(debugSection3, "Banner", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    String str6 = (String) GlideUtils.getManifestString(context3, "haki_admob_banner_adaptive_default", "ca-app-pub-3940256099942544/9214589741");
                    DebugSection.addTextField(debugSection3, "Banner Adaptive", AppContextHolder.mask(str6), str6, clipboardCallback3);
                } catch (Exception unused6) {
                    DebugSection.addTextField(debugSection3, "Banner Adaptive", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    String str7 = (String) GlideUtils.getManifestString(context3, "haki_admob_banner_collapsible_default", "ca-app-pub-3940256099942544/2014213617");
                    DebugSection.addTextField(debugSection3, "Banner Collapsible", AppContextHolder.mask(str7), str7, clipboardCallback3);
                } catch (Exception unused7) {
                    DebugSection.addTextField(debugSection3, "Banner Collapsible", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    String str8 = (String) GlideUtils.getManifestString(context3, "haki_admob_native_default", "ca-app-pub-3940256099942544/2247696110");
                    DebugSection.addTextField(debugSection3, "Native", AppContextHolder.mask(str8), str8, clipboardCallback3);
                } catch (Exception unused8) {
                    DebugSection.addTextField(debugSection3, "Native", "Not found in manifest", "", clipboardCallback3);
                }
                try {
                    // If adding the inspector button throws, the error is swallowed and the
                    // section is returned without the button.
                    DebugSection.addButton(debugSection3, "Open Admob Inspector", new DebugActionFunction(context3, 0));
                } catch (Exception unused9) {
                }
                return debugSection3;
            case 19:
                // Same layout as kind 18, for AppLovin: the SDK key and one key per ad format,
                // each guarded on its own, then an inspector button built with DebugActionFunction
                // argument 1.
                Context context4 = (Context) obj2;
                Intrinsics.checkNotNullParameter(context4, "it");
                ClipboardCallback clipboardCallback4 = new ClipboardCallback(context4, 0);
                DebugSection debugSection4 = new DebugSection("AppLovin Ad Units");
                try {
                    String str9 = (String) GlideUtils.getManifestString(context4, "applovin.sdk.key", "");
                    DebugSection.addTextField(debugSection4, "SDK Key", AppContextHolder.mask(str9), str9, clipboardCallback4);
                } catch (Exception unused10) {
                    DebugSection.addTextField(debugSection4, "SDK Key", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    String str10 = (String) GlideUtils.getManifestString(context4, "haki_applovin_interstitial_default", "YOUR_APPLOVIN_INTERSTITIAL_ID");
                    DebugSection.addTextField(debugSection4, "Interstitial", AppContextHolder.mask(str10), str10, clipboardCallback4);
                } catch (Exception unused11) {
                    DebugSection.addTextField(debugSection4, "Interstitial", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    String str11 = (String) GlideUtils.getManifestString(context4, "haki_applovin_app_open_default", "YOUR_APPLOVIN_APP_OPEN_ID");
                    DebugSection.addTextField(debugSection4, "App Open", AppContextHolder.mask(str11), str11, clipboardCallback4);
                } catch (Exception unused12) {
                    DebugSection.addTextField(debugSection4, "App Open", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    String str12 = (String) GlideUtils.getManifestString(context4, "haki_applovin_rewarded_default", "YOUR_APPLOVIN_REWARDED_ID");
                    DebugSection.addTextField(debugSection4, "Rewarded", AppContextHolder.mask(str12), str12, clipboardCallback4);
                } catch (Exception unused13) {
                    DebugSection.addTextField(debugSection4, "Rewarded", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    String str13 = (String) GlideUtils.getManifestString(context4, "haki_applovin_banner_default", "YOUR_APPLOVIN_BANNER_ID");
                    DebugSection.addTextField(debugSection4, "Banner", AppContextHolder.mask(str13), str13, clipboardCallback4);
                } catch (Exception unused14) {
                    DebugSection.addTextField(debugSection4, "Banner", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    // The adaptive and collapsible banner rows pass the same fallback string as
                    // the plain banner row.
                    String str14 = (String) GlideUtils.getManifestString(context4, "haki_applovin_banner_adaptive_default", "YOUR_APPLOVIN_BANNER_ID");
                    DebugSection.addTextField(debugSection4, "Banner Adaptive", AppContextHolder.mask(str14), str14, clipboardCallback4);
                } catch (Exception unused15) {
                    DebugSection.addTextField(debugSection4, "Banner Adaptive", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    String str15 = (String) GlideUtils.getManifestString(context4, "haki_applovin_banner_collapsible_default", "YOUR_APPLOVIN_BANNER_ID");
                    DebugSection.addTextField(debugSection4, "Banner Collapsible", AppContextHolder.mask(str15), str15, clipboardCallback4);
                } catch (Exception unused16) {
                    DebugSection.addTextField(debugSection4, "Banner Collapsible", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    String str16 = (String) GlideUtils.getManifestString(context4, "haki_applovin_native_default", "YOUR_APPLOVIN_NATIVE_ID");
                    DebugSection.addTextField(debugSection4, "Native", AppContextHolder.mask(str16), str16, clipboardCallback4);
                } catch (Exception unused17) {
                    DebugSection.addTextField(debugSection4, "Native", "Not found in manifest", "", clipboardCallback4);
                }
                try {
                    DebugSection.addButton(debugSection4, "Open Applovin Inspector", new DebugActionFunction(context4, 1));
                } catch (Exception unused18) {
                }
                return debugSection4;
            case 20:
                EpoxyController epoxyController = (EpoxyController) obj2;
                Intrinsics.checkNotNullParameter(epoxyController, "$this$withModels");
                // Twelve keys in keypad reading order, 1 to 9 then *, 0 and #, each with its
                // caption, so 2 carries ABC and * carries +.
                for (Pair keyLabel : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair('1', ""), new Pair('2', "ABC"), new Pair('3', "DEF"), new Pair('4', "GHI"), new Pair('5', "JKL"), new Pair('6', "MNO"), new Pair('7', "PQRS"), new Pair('8', "TUV"), new Pair('9', "WXYZ"), new Pair('*', "+"), new Pair('0', ""), new Pair('#', "")})) {
                    // Each button gets its own kind-21 function as handler, and kind 21 expects
                    // the pressed key as a Character.
                    epoxyController.add(new DtmfButtonModel(((Character) keyLabel.getFirst()).charValue(), (String) keyLabel.getSecond(), new DispatchFunction(21)));
                }
                return unit;
            case 21:
                // Plays the key's DTMF tone on the current call and stops it straight away,
                // skipping either step when no call is active, then records the key in the call
                // state.
                char charValue = ((Character) obj2).charValue();
                CallService callService = CallService.instance;
                Call call = CallManager.getInstance().call;
                if (call != null) {
                    call.playDtmfTone(charValue);
                }
                Call call2 = CallManager.getInstance().call;
                if (call2 != null) {
                    call2.stopDtmfTone();
                }
                MutableStateFlow backStackFlow = CallService.callState;
                Object value2;
                CallState callState;
                // Compare-and-set retry: read the state, build a copy whose dialedString is what
                // HashUtils.append returns for the old dialedString and the key, and try again if
                // another writer changed callState in the meantime.
                do {
                    value2 = backStackFlow.getValue();
                    callState = (CallState) value2;
                } while (!backStackFlow.compareAndSet(value2, CallState.copy$default(callState, null, null, 0, false, null, 0, 0, HashUtils.append(new StringBuilder(), callState.dialedString, charValue), 0, 895)));
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter((EpoxyController) obj2, "$this$withModels");
                return unit;
            case 23:
                // Only ignores unknown keys and leaves every other Json setting at its default.
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj2;
                Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                return unit;
            case 24:
                // Ignores unknown keys and leaves out default-valued properties when encoding, but
                // without the lenient parsing of kind 13.
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj2;
                Intrinsics.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                jsonBuilder3.setEncodeDefaults(false);
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((AdSession) obj2, "it");
                return unit;
            case 26:
                // Serializes any argument to a JSON string with the shared Gson instance. Kind 27
                // just below is the identity function.
                return JsonHelper.gson.toJson(obj2);
            case 27:
                return obj2;
            case 28:
                // Picks the variant of an ad-enable config whose version matches the running app
                // version, ignoring case, and returns the original config when nothing matches or
                // there are no variants. With variants at versions 1.0 and 2.0 and app version
                // 2.0, the 2.0 variant is returned.
                AdEnableConfig adEnableConfig = (AdEnableConfig) obj2;
                Intrinsics.checkNotNullParameter(adEnableConfig, "origin");
                Object obj3 = adEnableConfig;
                Iterable<AdEnableConfig> variants = adEnableConfig.getVariants();
                if (variants != null) {
                    Object next;
                    Iterator it = variants.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        } else {
                            next = it.next();
                            // The app version is read again for each variant compared. The first
                            // match ends the loop, so a later variant with the same version is
                            // never chosen.
                            if (StringsKt.equals(((AdEnableConfig) next).getVersion(), GlideUtils.getAppVersion(AppContextHolder.getContext()), true)) {
                                break;
                            }
                        }
                    }
                    AdEnableConfig adEnableConfig2 = (AdEnableConfig) next;
                    if (adEnableConfig2 != null) {
                        obj3 = adEnableConfig2;
                    }
                }
                return obj3;
            default:
                // Reached by every kind that has no case above. Returns the given placement config
                // when it is enabled, and HakiConfig.placementConfig when it is disabled.
                PlacementPrimaryConfig placementPrimaryConfig = (PlacementPrimaryConfig) obj2;
                Intrinsics.checkNotNullParameter(placementPrimaryConfig, "it");
                return !placementPrimaryConfig.getEnable() ? HakiConfig.placementConfig : placementPrimaryConfig;
        }
    }
}
