package player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app-wide connection state: SharedInstances.first while a network with internet is up, second
 * when none is. MainViewModel registers the callback once and unregisters it when cleared.
 */
public final class InternetMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final MutableStateFlow<SharedInstances> state = StateFlowKt.MutableStateFlow(SharedInstances.second);
    public boolean registered;

    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            state.setValue(SharedInstances.first);
        }

        @Override
        public void onLost(Network network) {
            // Another network may still carry the connection.
            state.setValue(isConnected(context) ? SharedInstances.first : SharedInstances.second);
        }
    };

    public InternetMonitor(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The connection state (first = connected, second = not). */
    public StateFlow<SharedInstances> getConnectionState() {
        return FlowKt.asStateFlow(state);
    }

    /** The same state, under the name the activity collects it by. */
    public StateFlow<SharedInstances> getStatus() {
        return getConnectionState();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
