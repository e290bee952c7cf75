/*
 * Runs the settings-screen action chosen by a code. Code 0 toggles flash, 1 toggles vibration, 2
 * opens the ringtone screen, 3 opens the language screen, 4 shares the app, and any other code
 * shows the rating dialog. The toggles persist the new value in AppPrefs and then update the view
 * model's state flow. Every branch passes an event name to y_2.s and returns Unit.
 */
package app.setting.ui;

import com.ct3.R;
import androidx.core.content.ContextCompat;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.y_2;

import app.analytics.EventLogger;
import app.core.HakiAdManager;
import app.dialog.RatingDialogFragment;
import app.dialog.SettingToggleAction;
import app.ui.AppPrefs;

import com.ct3.screen.setting.SettingFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavController;

public final class SettingClickAction implements Function0 {
    /**
     * Selects the branch in invoke. Codes above 4 or below 0 fall through to the rating dialog.
     */
    public final int action;
    public final SettingFragment fragment;

    public SettingClickAction(SettingFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingFragment settingFragment = this.fragment;
        switch (this.action) {
            case 0:
                SettingViewModel flashViewModel = settingFragment.getViewModel();
                // The new value is the negation of the current flash flag and is read once, before
                // the loop. For example, isFlashOn true gives newFlashOn false, which is stored in
                // AppPrefs before the UI state changes.
                boolean newFlashOn = !((SettingUiState) settingFragment.getViewModel().state.getValue()).isFlashOn;
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                appPrefs.getClass();
                AppPrefs.isFlashOn.setValue(Boolean.valueOf(newFlashOn), AppPrefs.delegates[5]);
                MutableStateFlow flashState = flashViewModel.state;
                // Compare-and-set retry loop: each pass rereads the state and keeps its current
                // vibrate flag, so a concurrent vibrate change is not lost. The click event is
                // passed on only after the set succeeds.
                while (true) {
                    Object flashValue = flashState.getValue();
                    SettingUiState flashUiState = (SettingUiState) flashValue;
                    boolean keptVibrate = flashUiState.isVibrate;
                    flashUiState.getClass();
                    if (flashState.compareAndSet(flashValue, new SettingUiState(newFlashOn, keptVibrate))) {
                        HakiAdManager.INSTANCE.getClass();
                        ArrayList flashEvents = EventLogger.listeners;
                        y_2.s("scSetting_Flash_CLICK", null);
                        break;
                    }
                }
                return unit;
            case 1:
                SettingViewModel vibrateViewModel = settingFragment.getViewModel();
                boolean newVibrate = !((SettingUiState) settingFragment.getViewModel().state.getValue()).isVibrate;
                AppPrefs vibratePrefs = AppPrefs.INSTANCE;
                vibratePrefs.getClass();
                AppPrefs.isVibrate.setValue(Boolean.valueOf(newVibrate), AppPrefs.delegates[6]);
                MutableStateFlow vibrateState = vibrateViewModel.state;
                // Same loop as the flash branch, but it keeps the current flash flag and writes
                // only the vibrate flag.
                while (true) {
                    Object vibrateValue = vibrateState.getValue();
                    SettingUiState vibrateUiState = (SettingUiState) vibrateValue;
                    boolean keptFlashOn = vibrateUiState.isFlashOn;
                    vibrateUiState.getClass();
                    if (vibrateState.compareAndSet(vibrateValue, new SettingUiState(keptFlashOn, newVibrate))) {
                        HakiAdManager.INSTANCE.getClass();
                        ArrayList vibrationEvents = EventLogger.listeners;
                        y_2.s("scSetting_Vibration_CLICK", null);
                        break;
                    }
                }
                return unit;
            case 2:
                HakiAdManager.INSTANCE.getClass();
                ArrayList ringtoneEvents = EventLogger.listeners;
                y_2.s("scSetting_Ringtone_CLICK", null);
                NavController navController = settingFragment.getNavController();
                // With no NavController, navigation is skipped but the click event is still passed
                // on.
                if (navController != null) {
                    navController.navigate(R.id.ringtoneFragment, null, null);
                }
                return unit;
            case 3:
                NavController languageNavController = settingFragment.getNavController();
                if (languageNavController != null) {
                    languageNavController.navigate(R.id.languageFragment, null, null);
                }
                HakiAdManager.INSTANCE.getClass();
                ArrayList languageEvents = EventLogger.listeners;
                y_2.s("scSetting_Language_CLICK", null);
                return unit;
            case 4:
                Context context = settingFragment.getContext();
                // Without a context nothing is shared, though the event is still passed on. The
                // shared text is the app's share message, a newline, and a store link ending in
                // this context's package name.
                if (context != null) {
                    String str = context.getString(R.string.share_app_text) + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", str);
                    ContextCompat.startActivity(context, Intent.createChooser(intent, context.getString(R.string.chooser_share)), null);
                }
                HakiAdManager.INSTANCE.getClass();
                ArrayList shareEvents = EventLogger.listeners;
                y_2.s("scSetting_Share_CLICK", null);
                return unit;
            default:
                // Each click builds a new RatingDialogFragment and hands it to showDialog.
                settingFragment.showDialog(new RatingDialogFragment(new SettingToggleAction(1)));
                HakiAdManager.INSTANCE.getClass();
                ArrayList rateEvents = EventLogger.listeners;
                y_2.s("scSetting_Rate_CLICK", null);
                return unit;
        }
    }
}
