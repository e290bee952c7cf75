/*
 * Reports whether a given file exists, as a coroutine body. create builds a new instance with the
 * same file for each run, and invoke runs it at once with Unit. The result is returned as a boxed
 * Boolean rather than a primitive value.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class FileExistsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;

   public FileExistsCheck(File file, Continuation completion) {
      super(2, completion);
      this.file = file;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FileExistsCheck(this.file, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FileExistsCheck) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure passed in on resume before checking the file.
      ResultKt.throwOnFailure(result);
      // The boolean is autoboxed because invokeSuspend returns Object.
      return this.file.exists();
   }
}
