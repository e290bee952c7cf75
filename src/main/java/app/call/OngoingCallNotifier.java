package app.call;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telecom.Call;

import androidx.core.app.V_2;
import androidx.core.app.Y_2;
import androidx.core.app.z_2;

import bitmaps.DrawableBitmapUtils;
import app.work.CallManager;
import contacts.ContactEntry;
import drawables.DrawableUtils;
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

/**
 * Coroutine body run with a ContactEntry. Each run rebuilds the ongoing-call notification with the
 * caller number and the elapsed time.
 */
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
        return ((OngoingCallNotifier) create((ContactEntry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallService callService = this.service;
        callService.getClass();
        CallService instance = CallService.instance;
        // Unlike the incoming notifier, this has no check for a stored notification, so every run
        // replaces it.
        if (XXPermissions.isGranted(callService, "android.permission.POST_NOTIFICATIONS")) {
            z_2 builder = new z_2(callService, callService.getString(2132017186));
            builder.C = callService.getApplicationContext().getPackageName();
            builder.c(16, false);
            builder.G.icon = 2131755008;
            String number = null;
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
                number = callService.getString(2132017701);
                Intrinsics.checkNotNullExpressionValue(number, "getString(...)");
            }
            builder.f = z_2.b(number);
            builder.x = "call";
            // Elapsed call time, formatted in UTC so the zone offset does not shift the minutes
            SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss");
            durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // timer is in seconds. A timer of 75 gives 75000 ms, shown as 01:15. Minutes wrap
            // every hour, so 3725 shows as 02:05.
            builder.e = z_2.b(durationFormat.format(Integer.valueOf(CallManager.getInstance().timer * 1000)));
            ContactEntry contactEntry = (ContactEntry) CallService.contactFlow.getValue();
            Bitmap bitmap = null;
            Uri photoUri;
            String path;
            // Any missing link in this chain, or a photo file that no longer exists, sets path to
            // null.
            if (contactEntry == null || (photoUri = contactEntry.photoUri) == null || (path = photoUri.getPath()) == null || !new File(path).exists()) {
                path = null;
            }
            Bitmap decoded = BitmapFactory.decodeFile(path);
            // When decoding yields no bitmap, the icon drawable is converted instead. If that also
            // fails, no large icon is set.
            if (decoded == null) {
                Drawable drawable = DrawableUtils.getDrawable(callService, 2131755008);
                if (drawable != null) {
                    bitmap = DrawableBitmapUtils.toBitmap(drawable);
                }
            } else {
                bitmap = decoded;
            }
            if (bitmap != null) {
                builder.d(bitmap);
            }
            builder.g = callService.buildActivityIntent();
            builder.h = callService.buildActivityIntent();
            builder.c(128, true);
            builder.c(2, true);
            Y_2 callerInfo = callService.getCallerInfo();
            builder.c.add(callerInfo);
            Y_2 callerInfo2 = callService.getCallerInfo();
            PendingIntent hangupIntent = callService.getActionIntent("ACTION_HANGUP");
            builder.e(new androidx.core.app.E_2(2, callerInfo2, hangupIntent, null, null));
            Notification notification = builder.a();
            // A failure to post is only logged, and the notification is still stored below.
            try {
                new V_2(callService).a(notification, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callService.notification = notification;
        }
        return Unit.INSTANCE;
    }
}
