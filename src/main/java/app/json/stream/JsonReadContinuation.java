/*
 * Suspended state for JsonSerialDecoder.decodeSerial, holding its serializer, charset, channel,
 * brackets and values while it waits.
 */
package app.json.stream;

import io.ktor.utils.io.v_2;

import java.nio.charset.Charset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonReadContinuation extends ContinuationImpl {
    public Object savedReceiver;
    public Object savedValue;
    public A9.a_2 serializer;
    public Charset charset;
    public v_2 channel;
    public JsonBrackets brackets;
    public Object value;
    public int state;
    public final JsonSerialDecoder owner;

    public JsonReadContinuation(JsonSerialDecoder jsonSerialDecoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonSerialDecoder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Saves the resumed value and sets the top bit of state to mark a resumption. It then
        // calls decodeSerial again with this continuation, so the call picks up its saved fields.
        this.value = object;
        this.state |= 0x80000000;
        return JsonSerialDecoder.decodeSerial(this.owner, null, null, null, null, this);
    }
}
