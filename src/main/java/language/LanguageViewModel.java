package language;

import androidx.lifecycle.ViewModel;

import app.ui.AppPrefs;

import d8.s_2;

import s9.P;
import s9.U_2;

/**
 * Holds the language list flow and the locale that ApplyLanguageCoroutine compares with the saved
 * one.
 */
public final class LanguageViewModel extends ViewModel {
  public final String tag;
  public final U_2 languageFlow;
  public String locale;

  public LanguageViewModel() {
    this.tag = "LanguageViewModel";
    this.languageFlow = P.a(J7.s_2.a);
    final AppPrefs instance = AppPrefs.INSTANCE;
    final s_2 kProperty = AppPrefs.delegates[3];
    // Starts at the saved preference, the same value ApplyLanguageCoroutine reads.
    this.locale = (String) AppPrefs.language.getValue(instance, kProperty);
  }
}
