/*
 * Coroutine body that, while the shared CallManager reports state 2, posts the incoming-call
 * notification and promotes the service to the foreground. It runs only with the notification
 * permission and only while the service holds no notification. The built notification is stored on
 * the service, so later runs skip while that field stays set. The caller number comes from the
 * current call's handle, and the large icon from the contact photo file or the launcher icon.
 * Accept and reject actions come from the service's action intents.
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
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.ct3.service.CallService;
import com.hjq.permissions.XXPermissions;

import java.io.File;

public final class IncomingCallNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallService service;

    public IncomingCallNotifier(CallService callService, Continuation continuation) {
        super(2, continuation);
        this.service = callService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IncomingCallNotifier(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncomingCallNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallService instance = CallService.instance;
        // Only a ringing call gets the incoming call notification
        if (CallManager.getInstance().state == 2) {
            CallService callService = this.service;
            callService.getClass();
            if (XXPermissions.isGranted(callService, "android.permission.POST_NOTIFICATIONS") && callService.notification == null) {
                // The channel id passed here is the app name string, so a channel with that id has
                // to exist for the notification to show on Android 8 and later.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(callService, callService.getString(R.string.app_name));
                builder.setShortcutId(callService.getApplicationContext().getPackageName());
                builder.setAutoCancel(false);
                builder.setSmallIcon(R.mipmap.ic_launcher);
                String number = null;
                // Any exception while reading the call's details or handle is printed and leaves
                // number null, so the unknown string resource is shown. For a tel: handle, the
                // scheme-specific part is what follows the scheme.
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
                // The title is a fixed English string, not a resource.
                builder.setContentTitle("Incoming call");
                // Reads contactFlow's value once, so a contact resolved after this run does not
                // update the photo.
                Contact contactEntry = CallService.contactFlow.getValue();
                Bitmap bitmap = null;
                Uri photoUri = contactEntry != null ? contactEntry.photoUri : null;
                if (photoUri != null) {
                    String path = photoUri.getPath();
                    // The contact photo is used only while its file still exists
                    if (path != null && new File(path).exists()) {
                        bitmap = BitmapFactory.decodeFile(path);
                    }
                }
                // Falls back to the launcher icon when there is no photo file or decoding yields
                // no bitmap.
                if (bitmap == null) {
                    Drawable drawable = ContextCompat.getDrawable(callService, R.mipmap.ic_launcher);
                    if (drawable != null) {
                        bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                    }
                }
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap);
                }
                builder.setContentIntent(callService.buildActivityIntent());
                // The call screen over the lock screen (or a heads-up notification) while it rings.
                builder.setFullScreenIntent(callService.buildActivityIntent(), true);
                builder.setOngoing(true);
                Person callerInfo = callService.getCallerInfo();
                builder.addPerson(callerInfo);
                builder.setCategory("call");
                Person callerInfo2 = callService.getCallerInfo();
                PendingIntent rejectIntent = callService.getActionIntent("ACTION_REJECT");
                PendingIntent acceptIntent = callService.getActionIntent("ACTION_ACCEPT");
                builder.setStyle(NotificationCompat.CallStyle.forIncomingCall(callerInfo2, rejectIntent, acceptIntent));
                Notification notification = builder.build();
                // Foreground id 1 is also the id OngoingCallNotifier posts under, so that
                // notification later replaces this one.
                callService.startForeground(1, notification);
                // Stored so the null check above blocks a second incoming notification.
                callService.notification = notification;
            }
        }
        return Unit.INSTANCE;
    }
}
