package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed code from getNumber; 0 means unknown.
 */
public enum PlatformOs implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    PlatformOs(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
