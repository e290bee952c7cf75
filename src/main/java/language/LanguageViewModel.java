/*
 * Holds the language screen's state: a flow of language entries that starts empty until the load
 * coroutine fills it. It also holds the chosen locale, which is read from the saved preference at
 * construction. The apply coroutine reads both.
 */
package language;

import androidx.lifecycle.ViewModel;

import app.ui.AppPrefs;

import com.ct3.utils.LanguageUtils;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LanguageViewModel extends ViewModel {
  public final String tag;
  public final MutableStateFlow<List<LanguageUtils.LanguageModel>> languageFlow;
  public String locale;

  public LanguageViewModel() {
    this.tag = "LanguageViewModel";
    this.languageFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    final AppPrefs instance = AppPrefs.INSTANCE;
    final KProperty kProperty = AppPrefs.delegates[3];
    this.locale = (String) AppPrefs.language.getValue(instance, kProperty);
  }
}
