package language;

import I7.x_2;

import M7.d_2;

import com.android.haki.ads.base.AdType;
import com.ct3.screen.language.LanguageFragment;

import p9.A_2;

import shared.AppContextHolder;

/**
 * Handles the Save tap. It shows an interstitial under the "scLanguage_Save_CLICK" key and passes
 * the follow-up selection action along with it.
 */
public final class SaveLanguageCoroutine extends O7.i_2 implements V7.c_2 {
  public final LanguageFragment fragment;

  public SaveLanguageCoroutine(final LanguageFragment fragment, final d_2 completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final d_2 create(Object obj, d_2 completion) {
    return new SaveLanguageCoroutine(this.fragment, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SaveLanguageCoroutine) create((A_2) obj, (d_2) obj2)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
    C1.a_2.i0(result);
    AppContextHolder.showAd("scLanguage_Save_CLICK", AdType.INTERSTITIAL, new LanguageSelectAction(fragment,0), 4);
    return x_2.a;
  }
}
