package app.json.stream;

/**
 * Continuation for JsonSerialDecoder.decodeInput.
 */
public final class JsonDecodeContinuation extends O7.c_2 {
    public Object result;
    public int state;
    public final JsonSerialDecoder owner;

    public JsonDecodeContinuation(JsonSerialDecoder jsonSerialDecoder, O7.c_2 continuation) {
        super(continuation);
        this.owner = jsonSerialDecoder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks a resumed call, so decodeInput uses this continuation rather than the
        // null arguments.
        this.state |= 0x80000000;
        return this.owner.decodeInput(null, null, null, this);
    }
}
