/*
 * Suspend lambda that turns a byte channel into a lazy sequence of decoded JSON values. It wraps
 * the channel in an input stream and resolves a deserializer from the serializer's type
 * information and the format. It reads through a lexer with a 16384-character buffer. The read
 * mode is chosen from the first token, before any decoder is built.
 */
package app.json.stream;

import B1.q_2;

import G9.o_2;
import G9.p_2;
import G9.v_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import X0.t_2;

import io.ktor.utils.io.s_2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class JsonDecodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final s_2 input;
    public final y7.a_2 serializer;
    public final F9.d_2 format;

    public JsonDecodeCoroutine(s_2 input, y7.a_2 serializer, F9.d_2 format, Continuation continuation) {
        super(2, continuation);
        this.input = input;
        this.serializer = serializer;
        this.format = format;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        y7.a_2 serializer = this.serializer;
        F9.d_2 format = this.format;
        return new JsonDecodeCoroutine(input, serializer, format, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy for each call and runs it right away, so no state carries over from
        // an earlier run.
        return ((JsonDecodeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in on resume before reading starts.
        ResultKt.throwOnFailure(object);
        Lazy adapterLazy = io.ktor.utils.io.jvm.javaio.e_2.a;
        s_2 stream = this.input;
        Intrinsics.checkNotNullParameter(stream, "<this>");
        io.ktor.utils.io.jvm.javaio.i_2 inputStream = new io.ktor.utils.io.jvm.javaio.i_2(null, stream);
        y7.a_2 typeInfo = t_2.b(this.serializer);
        F9.d_2 format = this.format;
        A9.a_2 deserializer = t_2.y(format.b, typeInfo);
        F9.b_2 jsonReadMode = F9.b_2.WHITESPACE_SEPARATED;
        q_2 reader = new q_2(inputStream);
        v_2 lexer = new v_2(reader, new char[16384]);
        // An opening bracket means the values are wrapped in a JSON array.
        if (lexer.w() == 8) {
            // Consuming the bracket here lets the decoder start at the first element instead of
            // seeing the bracket.
            lexer.g((byte) 8);
            jsonReadMode = F9.b_2.ARRAY_WRAPPED;
        }
        int ordinal = jsonReadMode.ordinal();
        Object decoder;
        // Ordinal 0 builds p_2 and ordinal 1 builds o_2. Ordinal 2 fails because the mode was
        // settled above, and any other value raises NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
            }
            decoder = new o_2(format, lexer, deserializer);
        } else {
            decoder = new p_2(format, lexer, deserializer);
        }
        // The chosen decoder is wrapped in G9.s_2, and the result of m9.m_2.X on it is returned.
        return m9.m_2.X(new G9.s_2(decoder, 0));
    }
}
