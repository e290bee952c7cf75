/*
 * Copies the body of a URL into a file as a coroutine body. It creates parent directories, opens
 * an instrumented connection, streams the body into the file and returns Unit. On any Exception it
 * deletes the file and returns a failure value instead of throwing. create copies file and url
 * into a fresh instance for each run, and invoke runs that instance at once with Unit.
 */
package app.download;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;
   public final String url;

   public FileDownloader(File file, String url, Continuation completion) {
      super(2, completion);
      this.file = file;
      this.url = url;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FileDownloader(this.file, this.url, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FileDownloader) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any network or file work
      // starts.
      ResultKt.throwOnFailure(result);
      File file = this.file;
      String url = this.url;

      Object outcome;
      try {
         File parent = file.getParentFile();
         if (parent != null) {
            // The mkdirs result is ignored; if the directory is still missing, the
            // FileOutputStream below throws and the catch handles it.
            parent.mkdirs();
         }

         // The connection is wrapped for Firebase Performance monitoring and cast back to
         // URLConnection.
         URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
         conn.connect();
         // Only a warning is printed when neither source gives a length, so servers without
         // Content-Length still download.
         if (conn.getContentLengthLong() == -1L && conn.getHeaderField("Content-Length") == null) {
            System.out.println("Warning: Could not determine content length for " + url + ". Proceeding anyway.");
         }

         // both streams are closed even when the copy fails
         try (InputStream input = conn.getInputStream();
              FileOutputStream output = new FileOutputStream(file)) {
            // Reads at most 8192 bytes per pass; a 20000-byte body takes at least three passes,
            // for example 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            while (true) {
               int bytesRead = input.read(buffer);
               if (bytesRead == -1) {
                  break;
               }
               // Writes only bytesRead bytes, so leftover bytes from an earlier, longer read never
               // reach the file.
               output.write(buffer, 0, bytesRead);
            }
            output.flush();
         }

         System.out.println("Download success: " + url + " -> " + file.getAbsolutePath());
         outcome = Unit.INSTANCE;
      } catch (Exception e) {
         System.out.println("Download failed: " + url + " - " + e.getMessage());
         // Removes any partly written file so a truncated copy does not stay at the path.
         file.delete();
         // The failure is returned as a value rather than thrown, so the caller must check the
         // outcome.
         outcome = ResultKt.createFailure(e);
      }

      return outcome;
   }

}
