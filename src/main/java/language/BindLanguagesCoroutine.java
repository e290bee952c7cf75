package language;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.graphics.Color;
import android.widget.TextView;

import com.ct3.databinding.FragmentLanguageBinding;
import com.ct3.screen.language.LanguageFragment;
import com.ct3.utils.LanguageUtils$LanguageModel;


import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs for each emitted language list. It rebinds the list view and recolours Save depending on
 * whether any entry is selected.
 */
public final class BindLanguagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object languages;
  public final FragmentLanguageBinding binding;
  public final LanguageFragment fragment;

  public BindLanguagesCoroutine(final Continuation completion, final FragmentLanguageBinding binding, final LanguageFragment fragment) {
     super(2, completion);
     this.binding = binding;
     this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
     final BindLanguagesCoroutine bindLanguagesCoroutine = new BindLanguagesCoroutine(completion, this.binding, this.fragment);
     bindLanguagesCoroutine.languages = obj;
     return bindLanguagesCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((BindLanguagesCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    final List value = (List) this.languages;
    final FragmentLanguageBinding binding = this.binding;
    binding.rvLanguage.withModels(new LanguageListModels(value, fragment));
    // 1 once any language is selected, 0 otherwise
    int selected = 0;
    Label_0103: {
      if (value == null || !value.isEmpty()) {
        final Iterator iterator = value.iterator();
        do {
          if (!iterator.hasNext()) {
            break Label_0103;
          }
        } while (!((LanguageUtils$LanguageModel) iterator.next()).isSelected());
        selected = 1;
      }
    }
    final TextView tvSave = binding.tvSave;
    int color;
    if (selected == 1) {
      color = Color.parseColor("#6F0CEE");
    }
    else {
      // selected is only ever 0 or 1 here, so this throw is not reached.
      if (selected != 0) {
        throw new NoWhenBranchMatchedException();
      }
      color = Color.parseColor("#73FFFFFF");
    }
    tvSave.setTextColor(color);
    return Unit.INSTANCE;
  }
}
