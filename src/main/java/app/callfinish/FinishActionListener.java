/*
 * One click listener serves the finish screen's four buttons, chosen by an action code fixed at
 * construction: create contact, call back, video call and message. Every branch logs an analytics
 * event first. Create, call and message then read the phone number from the fragment's call log
 * and do nothing more when the log or its number is null. Calling tries three routes in turn, and
 * messaging shows an error toast if starting its intent throws.
 */
package app.callfinish;

import com.ct3.R;
import app.analytics.EventLogger;
import app.ui.ToastUtils;
import app.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import com.ct3.data.model.CallLogModel;
import com.ct3.screen.finish.CallFinishFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.navigation.NavController;

public final class FinishActionListener implements View.OnClickListener {

    /**
     * 0 creates a contact, 1 calls, 2 is video call, and any other value, 3 included, runs the
     * message branch.
     */
    public final int action;
    public final CallFinishFragment fragment;

    public FinishActionListener(CallFinishFragment callFinishFragment, int i) {
        this.action = i;
        this.fragment = callFinishFragment;
    }

    /** The form the finish screen builds it in: one listener per {@link FinishAction}. */
    public FinishActionListener(CallFinishFragment callFinishFragment, FinishAction action) {
        // Uses the enum's ordinal as the action code, so FinishAction's declaration order must
        // match the switch cases; reordering its constants changes which branch each button runs.
        this(callFinishFragment, action.ordinal());
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String phoneNumber3;
        String phoneNumber;
        String phoneNumber2;
        switch (this.action) {
            case 0:
                CallFinishFragment contactFragment = this.fragment;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                EventLogger.logEvent("scFinish_CreateContact_CLICK", null, new Bundle());
                CallLogModel callLog2 = contactFragment.getCallLog();
                if (callLog2 != null && (phoneNumber = callLog2.getPhoneNumber()) != null) {
                    Bundle bundle = new Bundle();
                    // The number goes to the add-contact screen under this key; when
                    // getNavController returns null the click does nothing after logging.
                    bundle.putString("KEY_PHONE_NUMBER", phoneNumber);
                    NavController navController = contactFragment.getNavController();
                    if (navController != null) {
                        navController.navigate(R.id.addContactFragment, bundle, null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                final CallFinishFragment callFragment = this.fragment;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                EventLogger.logEvent("scFinish_Call_CLICK", null, new Bundle());
                CallLogModel callLog3 = callFragment.getCallLog();
                if (callLog3 != null && (phoneNumber2 = callLog3.getPhoneNumber()) != null) {
                    // Built before the try so both fallbacks can reuse it; the number 5551234
                    // gives tel:5551234.
                    final Uri parse = Uri.parse("tel:".concat(phoneNumber2));
                    try {
                        final Context context = callFragment.getContext();
                        if (context == null) {
                            return;
                        }
                        // First route is the app's own dialing helper. If it throws, an
                        // ACTION_CALL intent is tried, and if that throws too, ACTION_DIAL, which
                        // opens the dialer with the number without placing the call. A null
                        // context returns before any route is tried.
                        DBUtil.callNumber((ContextWrapper) context, phoneNumber2);
                        return;
                    } catch (Exception unused) {
                        try {
                            callFragment.startActivity(new Intent("android.intent.action.CALL", parse));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Intent intent = new Intent("android.intent.action.DIAL");
                                intent.setFlags(268697600);
                                intent.setData(parse);
                                callFragment.startActivity(intent);
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                return;
                            }
                        }
                    }
                }
                return;
            case 2:
                CallFinishFragment videoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                EventLogger.logEvent("scFinish_VideoCall_CLICK", null, new Bundle());
                Context context2 = videoFragment.getContext();
                if (context2 != null) {
                    // Video call reads no number and only shows a coming-soon toast, when a
                    // context is available.
                    ToastUtils.showToast((ContextWrapper) context2, R.string.coming_soon);
                    return;
                }
                return;
            default:
                CallFinishFragment messageFragment = this.fragment;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                EventLogger.logEvent("scFinish_Message_CLICK", null, new Bundle());
                CallLogModel callLog4 = messageFragment.getCallLog();
                if (callLog4 != null && (phoneNumber3 = callLog4.getPhoneNumber()) != null) {
                    try {
                        Intent intent2 = new Intent("android.intent.action.SENDTO");
                        intent2.setData(Uri.parse("smsto:".concat(phoneNumber3)));
                        // The smsto: URI fills in the recipient, and the chooser lets the user
                        // pick which messaging app handles it.
                        messageFragment.startActivity(Intent.createChooser(intent2, messageFragment.getString(R.string.chooser_send_message)));
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        Context context3 = messageFragment.getContext();
                        if (context3 != null) {
                            ToastUtils.showToast((ContextWrapper) context3, R.string.something_went_wrong);
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
