/*
 * An ad event listener with two modes fixed by its constructor, sharing one mutable target field.
 * Each callback first checks that the session is not null and throws if it is. In mode 0, target
 * is a SessionRef, and only clicks do more: they pass the session to that ref's source. In mode 1,
 * an impression may launch a job on the session view and store it in target. The next request
 * cancels that job and clears target, so impression and request pair up across one ad cycle.
 */
package app.core;

import ads.inline.AdEventListener;
import ads.inline.AdSession;

import kotlin.jvm.internal.Intrinsics;
import runtime.internal.SessionRef;

import android.view.View;

import views.DrawableUtils;

import app.ads.config.FeatureConfig;

import widget.ViewRewardBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import coroutines.core.GroupRepoHolder;
import coroutines.core.RewardHandler;
import coroutines.core.RewardSource;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

// kind 0 hands a clicked session to the waiting handler; kind 1 ties a job launched on the session view to the session.
public final class SessionObserver implements AdEventListener {
	/**
	 * 0 comes from the SessionRef constructor and 1 from the no-argument one; any other value
	 * would fall into the default branches.
	 */
	public final int kind;

	/**
	 * Holds a SessionRef in mode 0, and a launched job or null in mode 1.
	 */
	public Object target;

	public SessionObserver(SessionRef sessionRef) {
		this.kind = 0;
		this.target = sessionRef;
	}

	public SessionObserver() {
		this.kind = 1;
	}

	@Override
	public final void onAdClicked(AdSession session) {
		switch (kind) {
			case 0 -> {
				Intrinsics.checkNotNullParameter(session, "session");
				// The source must be a RewardHandler, or the cast throws.
				RewardSource handler = (RewardSource) ((SessionRef) this.target).source;
				((RewardHandler) handler).handle(session);
			}
			default -> Intrinsics.checkNotNullParameter(session, "session");
		}
	}

	@Override
	public final void onAdClosed(AdSession session) {
		switch (kind) {
			case 0 -> Intrinsics.checkNotNullParameter(session, "session");
			default -> Intrinsics.checkNotNullParameter(session, "session");
		}
	}

	@Override
	public final void onAdExpanded(AdSession session) {
		switch (kind) {
			case 0 -> Intrinsics.checkNotNullParameter(session, "session");
			default -> Intrinsics.checkNotNullParameter(session, "session");
		}
	}

	@Override
	public final void onAdFailed(AdSession session) {
		switch (kind) {
			case 0 -> Intrinsics.checkNotNullParameter(session, "session");
			default -> Intrinsics.checkNotNullParameter(session, "session");
		}
	}

	@Override
	public final void onAdImpression(AdSession session) {
		switch (kind) {
			case 0 -> Intrinsics.checkNotNullParameter(session, "session");
			default -> {
				Intrinsics.checkNotNullParameter(session, "session");
				View view = session.view;
				final FeatureConfig featureConfig = FeatureConfig.INSTANCE;
				featureConfig.getClass();
				// The flag comes from the delegate at index 5 of configProperties. When the flag
				// is off, nothing is launched and target keeps its old value.
				if ((boolean) FeatureConfig.jetpackComposeEnabled.getValue(featureConfig, FeatureConfig.configProperties[5])) {
					if (view != null) {
						// The job runs in the view's coroutine scope and is stored so that
						// onAdRequested can cancel it.
						target = BuildersKt.launch(DrawableUtils.scopeOf(view), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewRewardBlock(view, null));
					} else target = null;
				}
			}
		}
	}

	@Override
	public final void onAdLoaded(AdSession session) {
		switch (kind) {
			case 0 -> Intrinsics.checkNotNullParameter(session, "session");
			default -> Intrinsics.checkNotNullParameter(session, "session");
		}
	}

	@Override
	public final void onAdRequested(AdSession session) {
		switch (kind) {
			case 0 -> Intrinsics.checkNotNullParameter(session, "session");
			default -> {
				final Job cancellable;
				Intrinsics.checkNotNullParameter(session, "session");
				// A null target skips the cancel. Otherwise the held job is cancelled with no
				// cause.
				if ((cancellable = (GroupRepoHolder)target) != null)cancellable.cancel(null);
				// Clearing target means a second request finds nothing left to cancel.
				target = null;
			}
		}
	}
}
