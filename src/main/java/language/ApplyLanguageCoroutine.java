package language;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.ct3.utils.LanguageUtils$Language;
import com.ct3.utils.LanguageUtils$LanguageModel;

import app.ui.AppPrefs;
import app.ui.LanguageList;
import app.ui.LogUtils;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Saves and applies the language picked in the view model. It does nothing when the picked locale
 * already matches the saved one.
 */
public final class ApplyLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LanguageViewModel viewModel;

  public ApplyLanguageCoroutine(final LanguageViewModel viewModel, final Continuation completion) {
     super(2, completion);
     this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ApplyLanguageCoroutine(this.viewModel, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ApplyLanguageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    final LanguageViewModel viewModel = this.viewModel;
    final MutableStateFlow languageFlow = viewModel.languageFlow;
    final Iterator iterator = ((Iterable) languageFlow.getValue()).iterator();
    Object next;
    do {
      if (!iterator.hasNext()) {
        next = null;
        break;
      }
      next = iterator.next();
    } while (!Intrinsics.areEqual(((LanguageUtils$LanguageModel) next).getLanguage().getLocale(), viewModel.locale));
    final LanguageUtils$LanguageModel model = (LanguageUtils$LanguageModel) next;
    LanguageUtils$Language language;
    final String locale;
    if (model != null && (language = model.getLanguage()) != null) {
      locale = language.getLocale();
    } else {
      locale = null;
    }
    final AppPrefs instance = AppPrefs.INSTANCE;
    final KProperty kProperty = AppPrefs.delegates[3];
    final String savedLocale = (String) AppPrefs.language.getValue(instance, kProperty);
    // If no entry matched, locale is null. That counts as a change unless the saved value is also
    // null, so the fallback below can still run.
    if (!Intrinsics.areEqual(locale, savedLocale)) {
      final Iterator iterator2 = ((Iterable) languageFlow.getValue()).iterator();
      Object selected;
      do {
        if (!iterator2.hasNext()) {
          selected = null;
          break;
        }
        selected = iterator2.next();
      } while (!Intrinsics.areEqual(((LanguageUtils$LanguageModel) selected).getLanguage().getLocale(), viewModel.locale));
      final LanguageUtils$LanguageModel selectedModel = (LanguageUtils$LanguageModel) selected;
      LanguageUtils$Language selectedLanguage;
      // With no matching entry, the saved locale's language is used. If the saved locale is not
      // known either, the first language is used, which throws if LANGUAGES is empty.
      if (selectedModel == null || (selectedLanguage = selectedModel.getLanguage()) == null) {
        // Fall back to the saved locale, or to the first known language
        final List languages = LanguageList.LANGUAGES;
        final AppPrefs instance2 = AppPrefs.INSTANCE;
        final KProperty kProperty2 = AppPrefs.delegates[3];
        final String saved = (String) AppPrefs.language.getValue(instance2, kProperty2);
        Intrinsics.checkNotNullParameter(saved, "locale");
        Object match = null;
        final Iterator iterator3 = languages.iterator();
        while (iterator3.hasNext()) {
          final Object candidate = iterator3.next();
          if (Intrinsics.areEqual(((LanguageUtils$Language) candidate).getLocale(), saved)) {
            match = candidate;
            break;
          }
        }
        selectedLanguage = (LanguageUtils$Language) match;
        if (selectedLanguage == null) {
          selectedLanguage = (LanguageUtils$Language) languages.get(0);
        }
      }
      LogUtils.logInfo(viewModel.tag, "getSelectedLanguage: " + selectedLanguage.getLocale());
      LogUtils.logInfo(this.viewModel.tag, "applySelectedLanguage: applying " + selectedLanguage.getLocale());
      final AppPrefs appPrefs2 = AppPrefs.INSTANCE;
      final String locale2 = selectedLanguage.getLocale();
      appPrefs2.getClass();
      Intrinsics.checkNotNullParameter(locale2, "<set-?>");
      // The preference is written before the locales are applied, so the saved value is already
      // set when the change takes effect.
      AppPrefs.language.setValue(locale2, AppPrefs.delegates[3]);
      // The app's locales follow the saved language (the platform locale manager from API 33).
      AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage.getLocale()));
    }
    else {
      LogUtils.logInfo(this.viewModel.tag, "applySelectedLanguage: no language change needed");
    }
    return Unit.INSTANCE;
  }
}
