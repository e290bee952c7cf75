package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * R8-merged completion handlers; kind picks the lambda. Kind 9: a Deferred handed on as a
 * ListenableFuture (app.download.WrappedCallback's resolver) completes the future's completer the
 * way the job ended: its value, cancelled, or its failure.
 */
public final class SuspendAction implements Function1<Throwable, Unit> {
   public final int kind;
   public final Object first;
   public final Object second;

   public SuspendAction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Unit invoke(Throwable cause) {
      switch (this.kind) {
         case 9: {
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.first;
            Deferred job = (Deferred) this.second;
            if (cause == null) {
               completer.set(job.getCompleted());
            } else if (cause instanceof CancellationException) {
               completer.setCancelled();
            } else {
               completer.setException(cause);
            }
            return Unit.INSTANCE;
         }
         default:
            throw new IllegalStateException("kind " + this.kind);
      }
   }
}
