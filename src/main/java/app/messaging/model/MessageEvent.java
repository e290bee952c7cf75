package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed code from getNumber; 0 means unknown.
 */
public enum MessageEvent implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    MessageEvent(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
