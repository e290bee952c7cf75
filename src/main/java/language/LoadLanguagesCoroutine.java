package language;

import I7.x_2;

import J7.m_2;

import M7.d_2;

import com.ct3.screen.language.LanguageFragment;
import com.ct3.utils.LanguageUtils$Language;
import com.ct3.utils.LanguageUtils$LanguageModel;

import app.ui.LanguageList;
import app.ui.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p9.A_2;

import s9.U_2;

/**
 * Fills the view model's flow with one entry per known language, in LanguageList order.
 */
public final class LoadLanguagesCoroutine extends O7.i_2 implements V7.c_2 {
  public final LanguageFragment fragment;

  public LoadLanguagesCoroutine(final LanguageFragment fragment, final d_2 completion) {
     super(2, completion);
     this.fragment = fragment;
  }

  @Override
  public final d_2 create(Object obj, d_2 completion) {
    return new LoadLanguagesCoroutine(this.fragment, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LoadLanguagesCoroutine) create((A_2) obj, (d_2) obj2)).invokeSuspend(x_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
    C1.a_2.i0(result);
    final LanguageViewModel viewModel = (LanguageViewModel) fragment.viewModel.getValue();
    final List value = LanguageList.LANGUAGES;
    LogUtils.logInfo(viewModel.tag, "loadLanguages: loading " + value.size() + " languages");
    // The list gets an initial capacity from the source list, so it does not need to grow during
    // the copy.
    final List<LanguageUtils$LanguageModel> list = new ArrayList<LanguageUtils$LanguageModel>(m_2.c0(value, 10));
    final Iterator<LanguageUtils$Language> iterator = value.iterator();
    while (iterator.hasNext()) {
      // Every entry starts unselected. Save stays in its unselected colour until the user picks
      // one.
      list.add(new LanguageUtils$LanguageModel(iterator.next(), false));
    }
    final U_2 languageFlow = viewModel.languageFlow;
    languageFlow.getClass();
    languageFlow.j(null, list);
    return x_2.a;
  }
}
