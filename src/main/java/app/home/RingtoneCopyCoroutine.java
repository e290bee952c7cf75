/*
 * Runs as a Kotlin suspend lambda: create binds a fresh instance to a continuation, and invoke
 * starts its body at once. The body copies the bundled asset to a fixed file under the app's files
 * directory, then stores that file's absolute path in AppPrefs.ringtoneDefault. The body never
 * suspends and always completes with Unit.
 */
package app.home;

import kotlin.io.ByteStreamsKt;

import app.ui.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the bundled ringtone into app storage and stores its path as the default ringtone.
 */
public final class RingtoneCopyCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final MainViewModel owner;

    public RingtoneCopyCoroutine(MainViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that shares the same owner, so no state carries over
        // between runs.
        return new RingtoneCopyCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(
        Object coroutineScope,
        Object continuation
    ) {
        return (
            (RingtoneCopyCoroutine) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation
            )
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainViewModel owner = this.owner;
        CoroutineSingletons suspended_flag =
            CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        try {
            File destDir = new File(
                owner.app.getFilesDir(),
                "ringtones"
            );
            if (!destDir.exists()) {
                // If the folder cannot be created, opening the output stream below throws, and the
                // outer catch ends the run.
                destDir.mkdirs();
            }
            File out = new File(
                destDir,
                "default_ringtone.mp3"
            );

            InputStream in =
                owner.app.getAssets().open("ringtone.mp3");
            try {
                // Opening the stream truncates any existing file, so each run replaces the
                // previous copy.
                FileOutputStream fOut =
                    new FileOutputStream(out);
                try {
                    Intrinsics.checkNotNull(in);
                    // Copies in 8192-byte chunks until the asset stream is exhausted.
                    ByteStreamsKt.copyTo(
                        in,
                        fOut,
                        8192
                    );
                } catch (Throwable cause) {
                    // closeFinally closes the stream and attaches any close failure to cause as a
                    // suppressed exception, so the copy error is the one rethrown. The output
                    // stream is closed before the input stream.
                    CloseableKt.closeFinally(fOut, cause);
                    throw cause;
                }
                CloseableKt.closeFinally(fOut, null);
            } catch (Throwable cause) {
                CloseableKt.closeFinally(in, cause);
                throw cause;
            }
            CloseableKt.closeFinally(in, null);

            AppPrefs prefs =
                AppPrefs.INSTANCE;
            String outPath = out.getAbsolutePath();
            prefs.getClass();
            Intrinsics.checkNotNullParameter(
                outPath,
                "<set-?>"
            );
            // Reached only after both streams have closed without error, so a failed copy leaves
            // the preference unchanged.
            AppPrefs.ringtoneDefault
                .setValue(
                    outPath,
                    AppPrefs.delegates[8]
                );
        } catch (Exception exc) {
            // Only Exception is caught here; an Error still ends the coroutine with that failure.
            exc.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
