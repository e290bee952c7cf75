package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed code from getNumber; 0 means unknown.
 */
public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
