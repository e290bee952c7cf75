package app.home;

import android.net.NetworkRequest;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.e0_2;

import app.data.remote.ContentDataSource;

import com.ct3.MyApplication;
import com.ct3.data.model.StateData;
import com.ct3.data.model.ThemeModel;

import p9.C_2;
import p9.L_2;

import player.InternetMonitor;
import player.SharedInstances;

import s9.K_2;
import s9.P;
import s9.U_2;

/**
 * Registers the internet monitor once, unregisters it in d(), and holds the current screen and the
 * home data state.
 */
public final class MainViewModel extends e0_2 {

    public final ContentDataSource repository;

    public final MyApplication app;
    public final InternetMonitor internetMonitor;

    public final U_2 currentScreen;
    public final K_2 currentScreenState;
    public final U_2 dataState;

    public MainViewModel(
        MyApplication app,
        InternetMonitor internetMonitor,
        ContentDataSource repository
    ) {
        super();

        W7.i_2.e(
            app,
            "context"
        );
        W7.i_2.e(
            internetMonitor,
            "internet"
        );
        W7.i_2.e(
            repository,
            "repository"
        );

        this.app = app;
        this.internetMonitor = internetMonitor;
        this.repository = repository;

        SharedInstances initialPlaybackState =
            SharedInstances.second;

        // The registered flag limits registration to once per monitor; if a monitor is shared,
        // only the first view model created registers it.
        if (
            !internetMonitor.registered
        ) {
            // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET, so only networks that
            // offer internet access are reported.
            NetworkRequest networkRequest =
                new NetworkRequest.Builder()
                    .addCapability(12)
                    .build();

            try {
                // If the connectivity check throws, the initial state stays
                // SharedInstances.second, the same as being offline.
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

            U_2 internetState =
                internetMonitor.state;
            internetState.getClass();
            // The initial state is published before the callback is registered, so callback
            // updates replace it and are never overwritten by it.
            internetState.j(
                null,
                initialPlaybackState
            );

            internetMonitor.connectivityManager.registerNetworkCallback(
                networkRequest,
                internetMonitor.networkCallback
            );
            internetMonitor.registered = true;
        }

        currentScreen =
            P.a(AdListener2.HOME);
        currentScreenState =
            new K_2(
                currentScreen
            );
        dataState =
            P.a(
                new StateData(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    63,
                    null
                )
            );

        P.a(Boolean.FALSE);
    }

    /**
     * Unregisters the network callback; the finally block clears the flag even when unregistering
     * throws, so the monitor can be registered again later.
     */
    @Override
    public final void d() {
        InternetMonitor internetMonitor =
            this.internetMonitor;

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
        AdListener2 screen
    ) {
        U_2 currentScreen =
            this.currentScreen;
        currentScreen.getClass();
        currentScreen.j(
            null,
            screen
        );
    }

    public final void selectTheme(
        ThemeModel theme
    ) {
        W7.i_2.e(
            theme,
            "theme"
        );

        // Starts the save in the background and returns at once; the theme is not saved yet when
        // this method returns.
        C_2.w(
            Z_2.j(this),
            L_2.c,
            null,
            new SaveThemeTask(
                this,
                theme,
                null
            ),
            2
        );
    }
}
