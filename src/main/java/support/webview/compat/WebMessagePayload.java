package support.webview.compat;

import java.util.Objects;

/**
 * Payload of a web message, typed either as a String or as an ArrayBuffer.
 */
public final class WebMessagePayload {

    /**
     * Indicates a string payload type.
     */
    private final int TYPE_STRING = 0;

    /**
     * Indicates an array buffer payload type.
     */
    private final int TYPE_ARRAY_BUFFER = 1;

    public final String mData;

    public final int mType;

    /**
     * Initialize a WebMessagePayload with a String as the data.
     */
    public WebMessagePayload(String string) {
        // A null string is accepted here, and getData then returns null.
        mData = string;
        mType = TYPE_STRING;
    }

    /**
     * Initialize a WebMessagePayload of the ArrayBuffer type; the array itself is not kept.
     */
    public WebMessagePayload(byte[] arrayBuffer) {
        // Throws NullPointerException for a null array, so an ArrayBuffer payload always started
        // from a real array even though mData stays null.
        Objects.requireNonNull(arrayBuffer);
        mData = null;
        mType = TYPE_ARRAY_BUFFER;
    }

    /**
     * Returns the String content of the payload.
     *
     * @throws IllegalStateException if the payload is not of the String type
     */
    public final String getData() {
        // mType is only ever 0 or 1, set by the constructors, so any non-String payload fails
        // here.
        if (mType != TYPE_STRING) {
            throw new IllegalStateException(
                    "Wrong data accessor type detected. " + getTypeName(mType)
                            + " expected, but got " + getTypeName(TYPE_STRING));
        }
        return mData;
    }

    private String getTypeName(int type) {
        switch (type) {
            case TYPE_ARRAY_BUFFER:
                return "ArrayBuffer";
            case TYPE_STRING:
                return "String";
        }
        // Fallback for ints that match neither type constant.
        return "Unknown";
    }
}
