/*
 * Starts the language screen's save step by requesting an interstitial ad under the language-save
 * click key, together with a LanguageSelectAction built with the fragment and 0. The body has no
 * suspension point and returns once the request is made.
 */
package language;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.android.haki.ads.base.AdType;
import com.ct3.screen.language.LanguageFragment;

import kotlin.ResultKt;

import ads.AppContextHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SaveLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LanguageFragment fragment;

  public SaveLanguageCoroutine(final LanguageFragment fragment, final Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new SaveLanguageCoroutine(this.fragment, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each run gets a new instance bound to the same fragment; the scope argument is only cast.
    return ((SaveLanguageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    AppContextHolder.showAd("scLanguage_Save_CLICK", AdType.INTERSTITIAL, new LanguageSelectAction(fragment,0));
    return Unit.INSTANCE;
  }
}
