package app.setting.ui;

import androidx.lifecycle.ViewModel;

import app.ui.AppPrefs;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import com.ct3.data.model.Ringtone;
import java.io.File;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The initial state is read from the preferences once, at construction.
 */
public final class SettingViewModel extends ViewModel {
    public final MutableStateFlow state;
    /** {@link #state} under the name the settings list reads. */
    public final MutableStateFlow uiState;
    /** The default ringtone the list shows: (name, file path), or null while none is set. */
    public final MutableStateFlow<Pair<String, String>> ringtone;

    public SettingViewModel() {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        this.state = StateFlowKt.MutableStateFlow(new SettingUiState(appPrefs.isFlashOn(), appPrefs.isVibrate()));
        this.uiState = this.state;
        String path = appPrefs.getRingtoneDefault();
        this.ringtone = StateFlowKt.MutableStateFlow(path.isEmpty() ? null : new Pair<>(FilesKt.getNameWithoutExtension(new File(path)), path));
    }

    /** The ringtone picked on the ringtone screen becomes the default one (AppPrefs.ringtoneDefault, its file). */
    public final void updateRingtone(Ringtone selected) {
        String path = selected.getFile().getAbsolutePath();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSettingCoroutine(path, null));
        this.ringtone.setValue(new Pair<>(selected.getName(), path));
    }
}
