/*
 * Fills the view model's language flow with one unselected entry per known language. It fetches
 * the fragment's view model, logs the count, and maps each language to a model with the selected
 * flag false. It then sets the flow's value, replacing any earlier list.
 */
package language;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.ct3.screen.language.LanguageFragment;
import com.ct3.utils.LanguageUtils;

import app.ui.LanguageList;
import app.ui.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadLanguagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LanguageFragment fragment;

  public LoadLanguagesCoroutine(final LanguageFragment fragment, final Continuation completion) {
     super(2, completion);
     this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new LoadLanguagesCoroutine(this.fragment, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LoadLanguagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    final LanguageViewModel viewModel = (LanguageViewModel) fragment.viewModel.getValue();
    final List value = LanguageList.LANGUAGES;
    LogUtils.logInfo(viewModel.tag, "loadLanguages: loading " + value.size() + " languages");
    // Capacity equals the source size when it is a collection, else 10, so the list need not grow
    // while copying.
    final List<LanguageUtils.LanguageModel> list = new ArrayList<LanguageUtils.LanguageModel>(CollectionsKt.collectionSizeOrDefault(value, 10));
    final Iterator<LanguageUtils.Language> iterator = value.iterator();
    while (iterator.hasNext()) {
      // Every entry starts unselected, so the save label shows its partly transparent color until
      // a selection is made.
      list.add(new LanguageUtils.LanguageModel(iterator.next(), false));
    }
    final MutableStateFlow languageFlow = viewModel.languageFlow;
    languageFlow.getClass();
    // Setting the value replaces the whole list; a StateFlow emits nothing when the new list
    // equals the current one.
    languageFlow.setValue(list);
    return Unit.INSTANCE;
  }
}
