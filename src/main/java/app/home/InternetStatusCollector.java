package app.home;

import androidx.lifecycle.Z_2;

import com.ct3.screen.MainActivity;

import p9.C_2;
import p9.L_2;

import player.ConnectionStatus;
import player.SharedInstances;

import timber.log.Timber;

/**
 * Reloads the home data when the connection comes back after having been lost.
 */
public final class InternetStatusCollector
    implements s9.g_2 {

    public final MainActivity activity;

    public InternetStatusCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, M7.d_2 continuation) {
        ConnectionStatus status = (ConnectionStatus) value;
        MainActivity mainActivity = this.activity;
        // Reload only on the change from SharedInstances.second to SharedInstances.first; the
        // previous status is held in mainActivity.settings.
        if (W7.i_2.a(
                mainActivity.settings,
                SharedInstances.second
            ) &&
            W7.i_2.a(status, SharedInstances.first)
        ) {
            Timber.Forest.d(
                "Internet reconnected, fetching all data",
                new Object[0]
            );
            MainViewModel mainViewModel =
                mainActivity.getViewModel();
            C_2.w(
                Z_2.j(mainViewModel),
                L_2.c,
                null,
                new LoadHomeStateTask(
                    mainViewModel,
                    null
                ),
                2
            );
        }
        // Stored after the check, so the next emission is compared with this one and a repeated
        // identical status never triggers a reload.
        mainActivity.settings = status;
        return I7.x_2.a;
    }
}
