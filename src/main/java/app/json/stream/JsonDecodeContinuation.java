/*
 * Holds the suspended state of KotlinxSerializationJsonExtensions.deserialize, so that call can
 * resume where it left off.
 */
package app.json.stream;

import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonDecodeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final KotlinxSerializationJsonExtensions owner;

    public JsonDecodeContinuation(KotlinxSerializationJsonExtensions jsonSerialDecoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonSerialDecoder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value and sets the top bit of state to mark a resumption, then calls
        // deserialize again with this object.
        this.result = object;
        this.state |= 0x80000000;
        return this.owner.deserialize(null, null, null, this);
    }
}
