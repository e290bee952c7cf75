package app.home;

import J7.D_2;

import app.ui.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import p9.A_2;

/**
 * Copies the bundled ringtone into app storage and stores its path as the default ringtone.
 */
public final class RingtoneCopyCoroutine
    extends O7.i_2
    implements V7.c_2 {

    public final MainViewModel owner;

    public RingtoneCopyCoroutine(MainViewModel owner, M7.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new RingtoneCopyCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(
        Object coroutineScope,
        Object continuation
    ) {
        return (
            (RingtoneCopyCoroutine) create(
                (A_2) coroutineScope,
                (M7.d_2) continuation
            )
        ).invokeSuspend(I7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainViewModel owner = this.owner;
        N7.a_2 suspended_flag =
            N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(result);

        try {
            File destDir = new File(
                owner.app.getFilesDir(),
                "ringtones"
            );
            // The result of mkdirs is not checked; if the directory is missing, the
            // FileOutputStream below throws and the outer catch handles it.
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            // Each run overwrites any earlier copy at this same path.
            File out = new File(
                destDir,
                "default_ringtone.mp3"
            );

            InputStream in =
                owner.app.getAssets().open("ringtone.mp3");
            try {
                FileOutputStream fOut =
                    new FileOutputStream(out);
                try {
                    W7.i_2.b(in);
                    D_2.o(
                        in,
                        fOut,
                        8192
                    );
                } catch (Throwable cause) {
                    q4.b_2.h(fOut, cause);
                    throw cause;
                }
                q4.b_2.h(fOut, null);
            } catch (Throwable cause) {
                q4.b_2.h(in, cause);
                throw cause;
            }
            q4.b_2.h(in, null);

            AppPrefs prefs =
                AppPrefs.INSTANCE;
            String outPath = out.getAbsolutePath();
            prefs.getClass();
            W7.i_2.e(
                outPath,
                "<set-?>"
            );
            // The preference is set only after the copy has finished; on any Exception it keeps
            // its old value and only a stack trace is printed.
            AppPrefs.ringtoneDefault
                .setValue(
                    outPath,
                    AppPrefs.$$delegatedProperties[8]
                );
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        // Exceptions never reach the caller here, but Errors still do.
        return I7.x_2.a;
    }
}
