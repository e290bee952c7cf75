package app.call;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telecom.Call;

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
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.ct3.service.CallService;
import com.hjq.permissions.XXPermissions;

import java.io.File;

/**
 * Coroutine body that posts the incoming-call notification and moves the service into the
 * foreground. create builds a fresh instance for every run, so each run keeps its own state.
 */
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
            // Skipped without the notification permission, and also once a notification is stored,
            // so a repeated run never posts a second one.
            if (XXPermissions.isGranted(callService, "android.permission.POST_NOTIFICATIONS") && callService.notification == null) {
                z_2 builder = new z_2(callService, callService.getString(2132017186));
                builder.C = callService.getApplicationContext().getPackageName();
                builder.c(16, false);
                builder.G.icon = 2131755008;
                String number = null;
                // Any failure while reading the call's handle leaves number null, so the fallback
                // string below is used.
                try {
                    Call call = CallManager.getInstance().call;
                    if (call != null) {
                        Call.Details details = call.getDetails();
                        if (details != null) {
                            Uri handle = details.getHandle();
                            if (handle != null) {
                                // The scheme is dropped, so a handle of tel:5551234 yields
                                // 5551234.
                                number = handle.getSchemeSpecificPart();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fallback when there is no call, no details or no handle.
                if (number == null) {
                    number = callService.getString(2132017701);
                    Intrinsics.checkNotNullExpressionValue(number, "getString(...)");
                }
                builder.f = z_2.b(number);
                builder.e = z_2.b("Incoming call");
                ContactEntry contactEntry = (ContactEntry) CallService.contactFlow.getValue();
                Bitmap bitmap = null;
                Uri photoUri = contactEntry != null ? contactEntry.photoUri : null;
                if (photoUri != null) {
                    String path = photoUri.getPath();
                    // The contact photo is used only while its file still exists
                    if (path != null && new File(path).exists()) {
                        bitmap = BitmapFactory.decodeFile(path);
                    }
                }
                // Without a readable contact photo, the icon drawable is converted instead. If
                // that also fails, the notification gets no large icon.
                if (bitmap == null) {
                    Drawable drawable = DrawableUtils.getDrawable(callService, 2131755008);
                    if (drawable != null) {
                        bitmap = DrawableBitmapUtils.toBitmap(drawable);
                    }
                }
                if (bitmap != null) {
                    builder.d(bitmap);
                }
                builder.g = callService.buildActivityIntent();
                builder.c(2, true);
                Y_2 callerInfo = callService.getCallerInfo();
                builder.c.add(callerInfo);
                builder.x = "call";
                Y_2 callerInfo2 = callService.getCallerInfo();
                PendingIntent rejectIntent = callService.getActionIntent("ACTION_REJECT");
                PendingIntent acceptIntent = callService.getActionIntent("ACTION_ACCEPT");
                builder.e(new androidx.core.app.E_2(1, callerInfo2, null, rejectIntent, acceptIntent));
                Notification notification = builder.a();
                // If startForeground throws, the notification stays unstored and a later run can
                // post it again.
                callService.startForeground(1, notification);
                callService.notification = notification;
            }
        }
        return Unit.INSTANCE;
    }
}
