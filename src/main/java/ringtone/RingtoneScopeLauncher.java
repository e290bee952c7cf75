/*
 * Coroutine body that takes a coroutine scope and launches RingtoneResumeCollector in that scope
 * for the fragment. It returns immediately without waiting for the child to finish.
 */
package ringtone;

import kotlin.Unit;

import com.ct3.screen.ringtone.RingtoneFragment;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class RingtoneScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RingtoneFragment fragment;

    public RingtoneScopeLauncher(RingtoneFragment ringtoneFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ringtoneFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RingtoneScopeLauncher ringtoneScopeLauncher = new RingtoneScopeLauncher(fragment, continuation);
        // The scope passed to invoke is kept here so that invokeSuspend can launch the child into
        // it. Under structured concurrency the child is then cancelled along with that scope.
        ringtoneScopeLauncher.scope = obj;
        return ringtoneScopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RingtoneScopeLauncher launcher = (RingtoneScopeLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // EmptyCoroutineContext adds nothing, so the child runs with the scope's own dispatcher
        // and job. DEFAULT start schedules it right away.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RingtoneResumeCollector(this.fragment, null));
        return Unit.INSTANCE;
    }
}
