package ads.interceptor;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.j4_2;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.u4_2;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

import androidx.lifecycle.Lifecycle;

/*
 * The kinds of ScheduledAction that the minifier merged in from the AppLovin SDK (MediationServiceImpl,
 * MaxFullscreenAdImpl and the mediation signal collector com.applovin.impl.mediation.g_2, with R8-named
 * statics). The SDK is not served, its stand-in needs none of them, and nothing in the app builds these
 * kinds; the bodies stand here as they were, outside the build (build-excludes.txt).
 */
final class ScheduledActionLibraryKinds implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ Object f$5;

    ScheduledActionLibraryKinds(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
        this.f$5 = obj6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 1:
                // Cases 1 onward pass their stored arguments unchanged to static methods. The
                // constructor's argument order must match each target's parameter order.
                MediationServiceImpl.a((MediationServiceImpl) this.f$0, (j4_2) this.f$1, (com.applovin.impl.mediation.g_2) this.f$2, (MaxAdapterParametersImpl) this.f$3, (u4_2) this.f$4, (Activity) this.f$5);
                break;
            case 2:
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.f$0, (String) this.f$1, (String) this.f$2, (Activity) this.f$3, (ViewGroup) this.f$4, (Lifecycle) this.f$5);
                break;
            default:
                MaxSignalProvider maxSignalProvider = (MaxSignalProvider) this.f$1;
                MaxAdapterSignalCollectionParameters maxAdapterSignalCollectionParameters = (MaxAdapterSignalCollectionParameters) this.f$2;
                // Here f$1 and f$2 are cast into locals first, but f$0 still goes first in the
                // call.
                com.applovin.impl.mediation.g_2.m((com.applovin.impl.mediation.g_2) this.f$0, maxSignalProvider, maxAdapterSignalCollectionParameters, (Activity) this.f$3, (u4_2) this.f$4, (j4_2) this.f$5);
                break;
        }
    }
}
