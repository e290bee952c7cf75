package app.home;

import com.ct3.screen.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionCallback
    implements g.b_2,
               f4.i_2 {

    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The result arrives as a Boolean; true shows the granted message and false the denied one. A
     * value that is not a Boolean throws ClassCastException.
     */
    @Override
    public void e(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int defaultState = MainActivity.DEFAULT_STATE;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (booleanValue) {
            com.bumptech.glide.d_2.U(activity, "Notification permission granted");
        } else {
            com.bumptech.glide.d_2.U(activity, "Notification permission denied");
        }
    }
}
