/*
 * A one-shot Kotlin suspend lambda that, on resumption, either passes the ad session to a callback
 * or shows a failure toast. Which branch runs depends on whether the captured value is present.
 * create copies all captured state into a fresh instance, and invoke runs that copy at once, so
 * the lambda keeps no state between runs.
 */
package app.core;

import ads.inline.AdSession;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RewardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function1 action;
	public final Activity activity;
	public final AdSession session;

	public final Object value;

	public RewardCoroutine(Object value, Function1 action, AdSession session, Activity activity, Continuation completion) {
		// Arity 2 matches the Function2 interface: a scope and a continuation.
		super(2, completion);
		this.value = value;
		this.action = action;
		this.session = session;
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new RewardCoroutine(this.value, this.action, this.session, this.activity, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Fails with ClassCastException if p1 is not a CoroutineScope.
		RewardCoroutine coroutine = (RewardCoroutine)create((CoroutineScope)p1, (Continuation)p2);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the resumed result is a failure, its exception is rethrown here and neither branch
		// runs.
		ResultKt.throwOnFailure(result);
		// A null value, for example no reward result, leads to the toast branch instead of the
		// callback.
		if (this.value != null) {
			Function1 function1 = this.action;
			function1.invoke(this.session);
		} else {
			com.bumptech.glide.d_2.toast(this.activity, "Failed to get Reward");
		}
		return Unit.INSTANCE;
	}
}
