package app.setting.ui;

import androidx.lifecycle.ViewModel;

import app.ui.AppPrefs;

import s9.P;
import s9.U_2;

/**
 * The initial state is read from the preferences once, at construction.
 */
public final class SettingViewModel extends ViewModel {
    public final U_2 state;

    public SettingViewModel() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        this.state = P.a(new SettingUiState(appPrefs.isFlashOn(), appPrefs.isVibrate()));
    }
}
