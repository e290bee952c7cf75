/*
 * Screen-level holder for the ringtone preview. It exposes one PreviewState flow and a list of
 * themes as read-only StateFlows backed by private mutable flows. Each UI action reads the current
 * state, replaces one field through PreviewState.copy$default and publishes the result. A single
 * ExoPlayer is created on first use by getPlayer and shared with playback code such as
 * RingtonePlayer. Loading is handed to FetchDataJob on the IO dispatcher, and onCleared stops and
 * releases the player.
 */
package app.ringtone.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.data.remote.ContentDataSource;
import app.data.theme.DatabaseHolder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.AppPrefs;
import app.ui.LogUtils;

import com.ct3.MyApplication;
import com.ct3.data.model.AvatarModel;
import com.ct3.data.model.ButtonModel;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.ThemeModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import java.util.List;

public final class PreviewViewModel extends ViewModel {
    public final MyApplication context;
    /**
     * Stays null until getPlayer first runs and is reset to null in onCleared, so read it through
     * getPlayer rather than directly.
     */
    public ExoPlayer player;
    public final ContentDataSource repository;
    public final String tag;
    /**
     * Starts as an empty list; avatars is the read-only view that collectors observe.
     */
    public final MutableStateFlow mutableAvatars;
    public final StateFlow<List<ThemeModel>> avatars;
    /**
     * Every mutator below reads this value, copies it with one field changed and sets the result.
     */
    public final MutableStateFlow<PreviewState> mutableUiState;
    public final StateFlow<PreviewState> uiState;
    /** The pager's page, the theme whose media plays (PreviewPagerAdapter sets it). */
    public final MutableStateFlow<Integer> currentPage = StateFlowKt.MutableStateFlow(0);
    /** The theme edited on this screen: a reload of the same id keeps its edits (FetchDataJob). */
    public ThemeModel editingTheme;
    /** Asks the screen to offer the avatars (collectAvatar); the value is the force flag. */
    public final MutableSharedFlow<Boolean> avatarRequests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public PreviewViewModel(ContentDataSource repository, DatabaseHolder databaseHolder, MyApplication context) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repository = repository;
        this.context = context;
        this.tag = "PreviewVM";
        this.mutableAvatars = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.avatars = FlowKt.asStateFlow(this.mutableAvatars);
        // Initial state has no avatar, button or ringtone, and every flag false except
        // isFlashEnabled, which comes from the saved preference.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new PreviewState(null, null, AppPrefs.INSTANCE.isFlashOn(), null, false, false, false, false, false));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
    }

    @Override
    public final void onCleared() {
        String tag = this.tag;
        LogUtils.logInfo(tag, "dispose: releasing ExoPlayer");
        try {
            // getPlayer creates a player if none exists, so clearing before any playback builds
            // one only to stop and release it.
            getPlayer().stop();
            getPlayer().release();
            this.player = null;
        } catch (Exception e) {
            LogUtils.logInfo(tag, "dispose error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void collapseOrExpandButton() {
        MutableStateFlow backStackFlow = this.mutableUiState;
        // Flips the stored flag, for example a collapsed button (true) becomes expanded (false).
        boolean collapse = !((PreviewState) backStackFlow.getValue()).isCollapseButton;
        String msg = "collapseOrExpandButton: " + collapse;
        LogUtils.logInfo(this.tag, msg);
        // Mask 495 = 511 − 16 replaces only isCollapseButton; the other passed arguments are
        // ignored.
        PreviewState previewState = PreviewState.copy$default((PreviewState) backStackFlow.getValue(), null, null, false, null, collapse, false, false, false, false, 495);
        backStackFlow.getClass();
        backStackFlow.setValue(previewState);
    }

    public final void fetchData(ThemeModel theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        StringBuilder builder = new StringBuilder("fetchData: theme: ").append(theme.getId()).append(", category: ");
        CategoryModel category = theme.getCategory();
        // A theme without a category logs "null" for it instead of failing.
        String msg = builder.append(category != null ? Long.valueOf(category.getId()) : null).toString();
        LogUtils.logInfo(this.tag, msg);
        // Runs in viewModelScope on the IO dispatcher, so fetchData returns before loading ends
        // and the job is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchDataJob(theme, this, null));
    }

    /**
     * Builds the player once and reuses it after that. Repeat mode 2 is Player.REPEAT_MODE_ALL, so
     * media loops, and playWhenReady starts playback as soon as an item is prepared.
     */
    public final ExoPlayer getPlayer() {
        ExoPlayer player = this.player;
        if (player == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
            ExoPlayer build = builder.build();
            build.setPlayWhenReady(true);
            build.setRepeatMode(2);
            build.setVolume(1.0f);
            this.player = build;
            return build;
        }
        return player;
    }

    public final void initAvatar(AvatarModel avatar) {
        String tag = this.tag;
        String msg = "initAvatar: " + avatar.getId();
        LogUtils.logInfo(tag, msg);
        MutableStateFlow backStackFlow = this.mutableUiState;
        // Mask 510 = 511 − 1 replaces only avatar.
        PreviewState previewState = PreviewState.copy$default((PreviewState) backStackFlow.getValue(), avatar, null, false, null, false, false, false, false, false, 510);
        backStackFlow.getClass();
        backStackFlow.setValue(previewState);
    }

    public final void initButton(ButtonModel button) {
        String tag = this.tag;
        String msg = "initButton: " + button.getId();
        LogUtils.logInfo(tag, msg);
        MutableStateFlow backStackFlow = this.mutableUiState;
        // Mask 509 = 511 − 2 replaces only button.
        PreviewState previewState = PreviewState.copy$default((PreviewState) backStackFlow.getValue(), null, button, false, null, false, false, false, false, false, 509);
        backStackFlow.getClass();
        backStackFlow.setValue(previewState);
    }

    public final void toggleButton(Boolean show) {
        MutableStateFlow backStackFlow = this.mutableUiState;
        // A non-null argument sets visibility directly; null toggles the current value, so true
        // becomes false.
        boolean currentShowStatus = show != null ? show.booleanValue() : ((PreviewState) backStackFlow.getValue()).isShowButton ? false : true;
        String tag = this.tag;
        String msg = "toggleButton: " + currentShowStatus;
        LogUtils.logInfo(tag, msg);
        // Mask 479 = 511 − 32 replaces only isShowButton.
        PreviewState previewState = PreviewState.copy$default((PreviewState) backStackFlow.getValue(), null, null, false, null, false, currentShowStatus, false, false, false, 479);
        backStackFlow.getClass();
        backStackFlow.setValue(previewState);
    }
}
