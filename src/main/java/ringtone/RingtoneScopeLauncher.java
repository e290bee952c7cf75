package ringtone;

import lang.Unit;

import com.ct3.screen.ringtone.RingtoneFragment;

import concurrency.CallScope;
import concurrency.CoroutineLaunchers;

import lambdas.CategoryContinuation;
import app.coroutines.CoroutineSingletons;
import results.ResultUtils;
import functions.Function2;
import coroutines.Continuation;

/**
 * Coroutine body that receives a scope and starts RingtoneResumeCollector in it.
 */
public final class RingtoneScopeLauncher extends CategoryContinuation implements Function2 {
    public Object scope;
    public final RingtoneFragment fragment;

    public RingtoneScopeLauncher(RingtoneFragment ringtoneFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ringtoneFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RingtoneScopeLauncher ringtoneScopeLauncher = new RingtoneScopeLauncher(fragment, continuation);
        ringtoneScopeLauncher.scope = obj;
        return ringtoneScopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RingtoneScopeLauncher launcher = (RingtoneScopeLauncher) create((CallScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // launch returns at once, so this body finishes without waiting for the collector. Each
        // run passes a new collector with no parent continuation.
        CoroutineLaunchers.launch((CallScope) this.scope, null, null, new RingtoneResumeCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
