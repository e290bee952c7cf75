/*
 * Runs one of six deferred actions chosen by mode, casting the untyped source, target and payload
 * fields to what that branch needs. Modes 0 and 1 return a certificate chain, 2 and 3 unregister
 * network callbacks, 4 forwards to StickyHeaderLinearLayoutManager.k1, and any other mode marks
 * back stack transitions complete. A cast that does not fit the chosen mode throws
 * ClassCastException only when invoke runs.
 */
package app.async

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.o0_2
import androidx.recyclerview.widget.u0_2
import app.flow.ConstraintTags
import app.flow.NetworkCallbackRegistry
import app.work.Logger2
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import flows.BackStackFlow
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navigator.NavigatorBackStackEntry
import navigator.NavigatorState
import navigator.fragment.TransitionViewModel
import player.NetworkCallbackListener

// Several deferred actions sharing one class; mode selects which one runs.
class MultiActionTask(
    val source: Any?, val target: Any?,
    val payload: Any?, val mode: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Builds the back stack action: tokenizer becomes source, viewModel becomes target, fragment
     * becomes payload, and mode 5 falls through to the else branch.
     */
    constructor(
        state: NavigatorBackStackEntry,
        tokenizer: NavigatorState,
        viewModel: TransitionViewModel,
        fragment: Fragment,
    ) : this(tokenizer, viewModel, fragment, 5)

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // With no normalizing feature the chain is returned as given, and every entry must
                // be an X509Certificate or the map throws ClassCastException.
                val normalizingFeature = (source as LoggingTrustRootIndex).normalizingFeature
                var chain = target as List<Certificate>
                if (normalizingFeature != null) {
                    chain = normalizingFeature.cleanChain(payload as String, chain)
                }
                return chain.map { it as X509Certificate }
            }

            1 -> {
                // Unlike mode 0, a missing feature throws NullPointerException here, and the chain
                // is cleaned against the host of the payload's url.
                val normalizingFeature = (source as LoggingTrustRootIndex).normalizingFeature!!
                val certificates = (target as CertificateSource).certificates()
                return normalizingFeature.cleanChain((payload as AdListener2).url.host, certificates)
            }

            2 -> {
                // The flag guards the call because ConnectivityManager throws
                // IllegalArgumentException when asked to unregister a callback it does not hold.
                if ((source as Ref.BooleanRef).element) {
                    Logger2.instance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
                    (target as ConnectivityManager).unregisterNetworkCallback(payload as NetworkCallbackListener)
                }
                return Unit
            }

            3 -> {
                // Removal and the emptiness check share the lock, so the shared callback is
                // unregistered only once the last request leaves. With two requests, the first
                // removal unregisters nothing and the second does.
                synchronized(NetworkCallbackRegistry.lock) {
                    NetworkCallbackRegistry.callbacks.remove(source as NetworkRequest)
                    if (NetworkCallbackRegistry.callbacks.isEmpty()) {
                        Logger2.instance().debug(ConstraintTags.TAG,
                            "NetworkRequestConstraintController unregister shared callback")
                        (target as ConnectivityManager).unregisterNetworkCallback(payload as NetworkCallbackRegistry)
                    }
                }
                return Unit
            }

            4 -> {
                StickyHeaderLinearLayoutManager.k1(source as StickyHeaderLinearLayoutManager, target as o0_2, payload as u0_2)
                return Unit
            }
            else -> {
                val state = source as NavigatorState
                // Walks a snapshot of the back stack and marks each entry's transition complete,
                // logging each entry only when verbose logging is allowed.
                for (remover in ((state.backStackHolder.flow as BackStackFlow).snapshot() as Iterable<NavigatorBackStackEntry>)) {
                    if (TransitionViewModel.isLoggable()) {
                        Log.v("FragmentNavigator",
                            "Marking transition complete for entry $remover due to fragment ${payload as Fragment} viewmodel being cleared")
                    }
                    state.markTransitionComplete(remover)
                }
            }
        }
        return Unit
    }
}
