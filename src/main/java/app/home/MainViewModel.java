/*
 * Holds the home screen's state for MainActivity: which screen is shown, and a StateData flow
 * exposed under four field names. Construction starts the shared InternetMonitor if it is not yet
 * registered, seeding the monitor's state before registering its network callback; onCleared
 * unregisters it. Theme and avatar choices are saved by tasks launched on the IO dispatcher in the
 * view model's scope.
 */
package app.home;

import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

import app.data.remote.ContentDataSource;

import com.ct3.MyApplication;
import com.ct3.data.model.StateData;
import com.ct3.data.model.ThemeModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import player.InternetMonitor;
import player.SharedInstances;

import main.HomeScreen;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {

    public final ContentDataSource repository;

    public final MyApplication app;
    public final InternetMonitor internetMonitor;

    /**
     * Written through setCurrentScreen and read through currentScreenState, which is a read-only
     * view of the same flow.
     */
    public final MutableStateFlow currentScreen;
    public final StateFlow currentScreenState;
    public final MutableStateFlow<StateData> dataState;
    /** The home state ({@link #dataState}) under the other names its readers use. */
    public final MutableStateFlow<StateData> uiState;
    public final MutableStateFlow<StateData> stateFlow;
    public final MutableStateFlow<StateData> state;

    public MainViewModel(
        MyApplication app,
        InternetMonitor internetMonitor,
        ContentDataSource repository
    ) {
        super();

        Intrinsics.checkNotNullParameter(
            app,
            "context"
        );
        Intrinsics.checkNotNullParameter(
            internetMonitor,
            "internet"
        );
        Intrinsics.checkNotNullParameter(
            repository,
            "repository"
        );

        this.app = app;
        this.internetMonitor = internetMonitor;
        this.repository = repository;

        // Starts as second and becomes first only if isConnected reports true; an exception thrown
        // by the check leaves it as second.
        SharedInstances initialPlaybackState =
            SharedInstances.second;

        // The registered flag means only a view model built while the monitor is unregistered
        // performs the registration. Later view models reuse the running monitor and leave its
        // state alone.
        if (
            !internetMonitor.registered
        ) {
            NetworkRequest networkRequest =
                new NetworkRequest.Builder()
                    .addCapability(12)
                    .build();

            try {
                if (
                    InternetMonitor.isConnected(
                        internetMonitor.context
                    )
                ) {
                    initialPlaybackState =
                        SharedInstances.first;
                }
            } catch (Exception ignored) {
            }

            MutableStateFlow internetState =
                internetMonitor.state;
            internetState.getClass();
            // The state is seeded before the callback is registered, so collectors see a current
            // value before any callback result arrives.
            internetState.setValue(
                initialPlaybackState
            );

            internetMonitor.connectivityManager.registerNetworkCallback(
                networkRequest,
                internetMonitor.networkCallback
            );
            // The flag is set only after registerNetworkCallback returns. If that call throws, the
            // constructor fails and the flag stays false.
            internetMonitor.registered = true;
        }

        currentScreen =
            StateFlowKt.MutableStateFlow(HomeScreen.ROOT);
        currentScreenState =
            FlowKt.asStateFlow(
                currentScreen
            );
        dataState =
            StateFlowKt.MutableStateFlow(
                new StateData()
            );
        // All three names refer to the same flow object, so a value set through any of them is
        // seen through all four fields.
        uiState = dataState;
        stateFlow = dataState;
        state = dataState;

        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final void onCleared() {
        InternetMonitor internetMonitor =
            this.internetMonitor;

        // Unregisters only while registered. The finally block resets the flag even when
        // unregistering throws, so the next view model to be built registers the callback again.
        if (
            internetMonitor.registered
        ) {
            try {
                internetMonitor.connectivityManager.unregisterNetworkCallback(
                    internetMonitor.networkCallback
                );
            } catch (Exception e) {
            } finally {
                internetMonitor.registered = false;
            }
        }
    }

    public final void setCurrentScreen(
        HomeScreen screen
    ) {
        MutableStateFlow currentScreen =
            this.currentScreen;
        currentScreen.getClass();
        // StateFlow compares values by equality, so setting the screen that is already current
        // does not notify collectors.
        currentScreen.setValue(
            screen
        );
    }

    /**
     * Counts the picked avatar's use on the content server in the background (the see-all avatar
     * pick).
     */
    public final void saveAvatar(com.ct3.data.model.AvatarModel avatar) {
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            (scope, continuation) -> new SaveAvatarTask(this, avatar).invoke(continuation)
        );
    }

    public final void selectTheme(
        ThemeModel theme
    ) {
        // Throws for a null theme before any coroutine is launched.
        Intrinsics.checkNotNullParameter(
            theme,
            "theme"
        );

        // Returns at once; SaveThemeTask runs on IO and is cancelled if the view model is cleared
        // before it finishes.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            (scope, continuation) -> new SaveThemeTask(
                this,
                theme
            ).invoke(continuation)
        );
    }
}
