/*
 * Function used in two modes, chosen by the id. Mode 0 sets an AdLoadCallback's onImpression to a
 * mode 1 instance. Mode 1 runs on each impression and, while the ad-guard config flag is on,
 * schedules a test-ad check for the session 500 ms later on the main thread. Once the stored
 * detection count passes 5, the flag is switched off and no further checks are scheduled.
 */
package ads.interceptor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import app.ads.config.HakiConfig;

import kotlin.jvm.functions.Function1;

import ads.inline.AdLoadCallback;

import ads.inline.AdSession;

import ads.TaskAction;

import tasks.TaskRunnable;


public final class TestAdDetectorAction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TestAdInterceptor this$0;

    public /* synthetic */ TestAdDetectorAction(TestAdInterceptor testAdInterceptor, int classId) {
        this.$r8$classId = classId;
        this.this$0 = testAdInterceptor;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TestAdInterceptor testAdInterceptor = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                AdLoadCallback addVisitor = (AdLoadCallback) obj;
                Intrinsics.checkNotNullParameter(addVisitor, "$this$addVisitor");
                addVisitor.onImpression = new TestAdDetectorAction(testAdInterceptor, 1);
                break;
            default:
                AdSession session = (AdSession) obj;
                Intrinsics.checkNotNullParameter(session, "session");
                HakiConfig.INSTANCE.getClass();
                // With the flag off, impressions do nothing here.
                if (((Boolean) HakiConfig.adGuardEnabled.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[4])).booleanValue()) {
                    TestAdState testAdState = TestAdInterceptor.state;
                    // The check is strictly greater than 5: a count of 5 still schedules a check,
                    // while 6 turns the detector off.
                    if (((Number) TestAdInterceptor.testAdDetectedCount.getValue(testAdState, TestAdState.$$delegatedProperties[0])).longValue() > 5) {
                        // This writes the config value back to false, so the detector stays off
                        // for later impressions.
                        HakiConfig.adGuardEnabled.setValue(Boolean.FALSE, HakiConfig.configProperties[4]);
                        testAdInterceptor.getLog().d("Skips test ad detector cause it's detected more than 5 times");
                    } else if (!testAdInterceptor.isEmpty()) {
                        TaskAction action = new TaskAction(1, testAdInterceptor, session);
                        Looper mainLooper = Looper.getMainLooper();
                        Intrinsics.checkNotNullParameter(mainLooper, "looper");
                        // A new Handler on the main looper delays TaskAction mode 1 for this
                        // session by 500 ms, so it runs after the impression callback has
                        // returned.
                        new Handler(mainLooper).postDelayed(new TaskRunnable(action, 6), 500L);
                    }
                }
                break;
        }
        return unit;
    }
}
