/*
 * A Handler.Callback whose behaviour depends on kind. With kind 0 it recycles the Glide Resource
 * carried by a what == 1 message; with any other kind it passes the obj of a what 0 or what 1
 * message to StringHashUtils.fail.
 */
package app.handler;

import strings.StringHashUtils;

import android.os.Handler;
import com.bumptech.glide.load.engine.Resource;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int i = message.what;
                if (i == 1) {
                    ((Resource) message.obj).recycle();
                    return true;
                } else {
                    // Returning false sends any unhandled message on to the Handler's own
                    // handleMessage.
                    return false;
                }
            default:
                Message msg = message;
                int i2 = msg.what;
                if (i2 == 0) {
                    StringHashUtils.fail(msg.obj);
                    throw null;
                } else if (i2 != 1) {
                    return false;
                } else {
                    StringHashUtils.fail(msg.obj);
                    throw null;
                }
        }
    }
}
