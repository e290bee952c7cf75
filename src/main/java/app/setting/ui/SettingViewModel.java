package app.setting.ui;

import androidx.lifecycle.ViewModel;

import app.ui.AppPrefs;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The initial state is read from the preferences once, at construction.
 */
public final class SettingViewModel extends ViewModel {
    public final MutableStateFlow state;

    public SettingViewModel() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        this.state = StateFlowKt.MutableStateFlow(new SettingUiState(appPrefs.isFlashOn(), appPrefs.isVibrate()));
    }
}
