package ads.interceptor;

import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;

import com.android.haki.ads.base.HakiAdView;

import views.DrawableUtils;

import kotlinx.coroutines.CoroutineStart;

import ads.inline.AdEventListener;

import ads.inline.AdRequest2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * The inline ad's refresh start, posted through the HakiAdView by ShowCompletionHandler (mode 1):
 * kind 0 below. The minifier merged three AppLovin SDK runnables into this class too; they stand in
 * ScheduledActionLibraryKinds.java, outside the build.
 *
 * One Runnable shared by four call sites. $r8$classId picks the case, and f$0–f$5 hold that case's
 * arguments. Their types differ per case, so a mismatched id fails with ClassCastException at the
 * casts.
 */
public final class ScheduledAction implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ Object f$5;

    public /* synthetic */ ScheduledAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int classId) {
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
            case 0:
                // Cancels a running frequency job before a new one is launched
                Job frequencyJob = ((HakiAdView) this.f$0).getFrequencyJob$haki_release();
                if (frequencyJob != null && frequencyJob.isActive()) {
                    Job currentJob = ((HakiAdView) this.f$0).getFrequencyJob$haki_release();
                    if (currentJob != null) {
                        currentJob.cancel(null);
                    }
                }
                ((HakiAdView) this.f$0).setFrequencyJob$haki_release(BuildersKt.launch(DrawableUtils.createScope((HakiAdView) this.f$0, null, 3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRefreshLoop((AdFrequencyInterceptor) this.f$1, (kotlin.jvm.internal.Ref.LongRef) this.f$2, (Context) this.f$3, (AdRequest2) this.f$4, (AdEventListener) this.f$5, null)));
                break;
        }
    }
}
