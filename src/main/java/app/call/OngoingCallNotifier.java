/*
 * Coroutine body that builds the in-progress call notification and posts it under id 1. The
 * notification has the caller number, the elapsed time as its title, a contact or launcher icon
 * and a hang-up action. Unlike the incoming variant, it checks no call state and no existing
 * notification: whenever the notification permission is granted, each run rebuilds, reposts and
 * stores it on the service. The elapsed time comes from CallManager's timer, so the title stays
 * current only when this body runs again.
 */
package app.call;

import com.ct3.R;
import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telecom.Call;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import app.work.CallManager;
import contacts.core.entities.Contact;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.ct3.service.CallService;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class OngoingCallNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallService service;

    public OngoingCallNotifier(CallService callService, Continuation continuation) {
        super(2, continuation);
        this.service = callService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OngoingCallNotifier(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Contact, yet create ignores it and the body reads the
        // contact from contactFlow instead.
        return ((OngoingCallNotifier) create((Contact) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallService callService = this.service;
        callService.getClass();
        CallService instance = CallService.instance;
        if (XXPermissions.isGranted(callService, "android.permission.POST_NOTIFICATIONS")) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(callService, callService.getString(R.string.app_name));
            builder.setShortcutId(callService.getApplicationContext().getPackageName());
            builder.setAutoCancel(false);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            String number = null;
            // Exceptions while reading the handle are printed and leave number null, so the
            // unknown string resource is used.
            try {
                Call call = CallManager.getInstance().call;
                if (call != null) {
                    Call.Details details = call.getDetails();
                    if (details != null) {
                        Uri handle = details.getHandle();
                        if (handle != null) {
                            number = handle.getSchemeSpecificPart();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (number == null) {
                number = callService.getString(R.string.unknown);
                Intrinsics.checkNotNullExpressionValue(number, "getString(...)");
            }
            builder.setContentText(number);
            builder.setCategory("call");
            // Elapsed call time, formatted in UTC so the zone offset does not shift the minutes
            SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss");
            durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // timer is taken as seconds and turned into milliseconds. Example: 75 gives 75000 ms,
            // shown as 01:15; minutes wrap at an hour, so 3700 gives 01:40.
            builder.setContentTitle(durationFormat.format(Integer.valueOf(CallManager.getInstance().timer * 1000)));
            Contact contactEntry = CallService.contactFlow.getValue();
            Bitmap bitmap = null;
            Uri photoUri;
            String path;
            // path is set to null unless the contact has a photo whose file still exists.
            if (contactEntry == null || (photoUri = contactEntry.photoUri) == null || (path = photoUri.getPath()) == null || !new File(path).exists()) {
                path = null;
            }
            Bitmap decoded = BitmapFactory.decodeFile(path);
            // When decoding yields no bitmap, the launcher icon, drawn at its intrinsic size, is
            // used instead.
            if (decoded == null) {
                Drawable drawable = ContextCompat.getDrawable(callService, R.mipmap.ic_launcher);
                if (drawable != null) {
                    bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                }
            } else {
                bitmap = decoded;
            }
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
            builder.setContentIntent(callService.buildActivityIntent());
            builder.setOngoing(true);
            Person callerInfo = callService.getCallerInfo();
            builder.addPerson(callerInfo);
            Person callerInfo2 = callService.getCallerInfo();
            PendingIntent hangupIntent = callService.getActionIntent("ACTION_HANGUP");
            builder.setStyle(NotificationCompat.CallStyle.forOngoingCall(callerInfo2, hangupIntent));
            Notification notification = builder.build();
            try {
                // Id 1 matches the foreground notification from IncomingCallNotifier, so this one
                // replaces it. A failure to post is printed, and the notification is still stored
                // below.
                NotificationManagerCompat.from(callService).notify(1, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callService.notification = notification;
        }
        return Unit.INSTANCE;
    }
}
