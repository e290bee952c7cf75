/*
 * Starts three child coroutines in the scope it is given: a tick loop on the view model, the theme
 * download, and a delay. Each Job is stored in a ref object that the creator of this loader also
 * holds, so it can later reach or cancel the jobs. The flag and holder refs are shared the same
 * way with the download coroutine. create copies every field into a new instance and saves the
 * scope, which invokeSuspend reads. invokeSuspend returns as soon as the launches are issued and
 * does not wait for any child.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import com.ct3.data.model.ThemeModel;

public final class ParallelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Null until create sets it; invokeSuspend casts it to CoroutineScope, so it must run on an
    * instance returned by create.
    */
   public Object scope;
   public final Ref.ObjectRef tickJob;
   public final Ref.ObjectRef downloadJob;
   public final Ref.ObjectRef delayJob;
   public final DownloadThemeViewModel viewModel;
   public final ThemeModel theme;
   /**
    * Passed unchanged to the download coroutine; this class never reads or writes it.
    */
   public final Ref.BooleanRef flag;
   /**
    * Passed unchanged to the download coroutine, as flag is.
    */
   public final Ref.ObjectRef holder;

   public ParallelLoader(Ref.ObjectRef tickJob, Ref.ObjectRef downloadJob, Ref.ObjectRef delayJob, DownloadThemeViewModel viewModel, ThemeModel theme, Ref.BooleanRef flag, Ref.ObjectRef holder, Continuation completion) {
      super(2, completion);
      this.tickJob = tickJob;
      this.downloadJob = downloadJob;
      this.delayJob = delayJob;
      this.viewModel = viewModel;
      this.theme = theme;
      this.flag = flag;
      this.holder = holder;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Ref.BooleanRef flag = this.flag;
      Ref.ObjectRef holder = this.holder;
      ParallelLoader loader = new ParallelLoader(this.tickJob, this.downloadJob, this.delayJob, this.viewModel, this.theme, flag, holder, completion);
      // The scope arrives as the first argument of create and is kept for invokeSuspend.
      loader.scope = value;
      return loader;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ParallelLoader loader = (ParallelLoader) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is ignored because it is always Unit.
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      // Copied into locals so each lambda captures these values rather than this loader.
      DownloadThemeViewModel viewModel = this.viewModel;
      // starts the three jobs side by side and hands each one back through its ref
      Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope1, cont) -> TickLoopCoroutine.INSTANCE.run((CoroutineScope) scope1, viewModel, (Continuation) cont));
      // The ref is written as soon as launch returns, which can be before the child has run at
      // all.
      this.tickJob.element = job;
      Ref.ObjectRef holder = this.holder;
      ThemeModel theme = this.theme;
      Ref.BooleanRef flag = this.flag;
      DownloadThemeViewModel owner = this.viewModel;
      job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope1, cont) -> ThemeDownloadCoroutine.INSTANCE.run((CoroutineScope) scope1, owner, theme, flag, holder, (Continuation) cont));
      this.downloadJob.element = job;
      // The delay coroutine gets only its continuation, with no scope, view model or theme.
      job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope1, cont) -> DelayCoroutine.INSTANCE.run((Continuation) cont));
      this.delayJob.element = job;
      return Unit.INSTANCE;
   }
}
