/*
 * Supplies small one-argument callbacks: descriptor-building steps, element and type-projection
 * renderers, completion and close handlers, account and group filters, and a plugin installer.
 * Each caller must pair an id with the captured object its body expects, because invoke casts
 * captured to that body's type and a mismatch throws ClassCastException. Side-effect bodies return
 * Unit, renderers return strings and filters return Booleans.
 */
package app.classpath;

import A9.e_2;

import E9.a0_2;
import E9.f0_2;
import E9.s0_2;
import E9.t0_2;

import I9.A_2;

import kotlin.jvm.internal.Intrinsics;
import W7.z_2;

import android.accounts.Account;

import b0.O_2;
import b0.P;

import d8.t_2;
import d8.w_2;

import g7.E_2;
import g7.v_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import p9.v0_2;

import app.contacts.fields.E0_2;
import app.contacts.fields.o_2;

// Several one-argument lambda bodies sharing one class; id selects the body.
public final class SerialLambda extends Lambda implements Function1 {
    /**
     * Selects the body in invoke; ids 0 to 23 each have their own case.
     */
    public final int id;
    /**
     * The single value the chosen body reads, cast to a different type per id; only ids 11 and 23
     * check it for null.
     */
    public final Object captured;

    public SerialLambda(Object captured, int id) {
        super(1);
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                C9.a_2 classSerialDescriptorBuilder = (C9.a_2) obj;
                Intrinsics.checkNotNullParameter(classSerialDescriptorBuilder, "$this$buildSerialDescriptor");
                // Adds a "type" element, then a "value" element whose descriptor name embeds the
                // captured class's n() text inside kotlinx.serialization.Polymorphic<...> and
                // which has no type parameters.
                C9.a_2.a(classSerialDescriptorBuilder, "type", s0_2.b);
                C9.a_2.a(classSerialDescriptorBuilder, "value", X9.b_2.c("kotlinx.serialization.Polymorphic<" + ((e_2) this.captured).a.n() + ">", C9.l.c, new C9.g_2[0], C9.k.a));
                return Unit.INSTANCE;
            case 1:
                E0_2 item = (E0_2) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return C1.a_2.v((o_2) this.captured, item, s6.i_2.o);
            case 2:
                int intValue = ((Number) obj).intValue();
                C9.h_2 serialDescriptorImpl = (C9.h_2) this.captured;
                // The index selects the same slot in the parallel arrays e_3 and f; for index 1
                // with e_3[1] = "age", the text is "age: " followed by f[1].j(). An index outside
                // either array throws.
                return serialDescriptorImpl.e_3[intValue] + ": " + serialDescriptorImpl.f[intValue].j();
            case 3:
                Intrinsics.checkNotNullParameter((C9.a_2) obj, "$this$buildSerialDescriptor");
                ((a0_2) this.captured).getClass();
                return Unit.INSTANCE;
            case 4:
                int intValue2 = ((Number) obj).intValue();
                f0_2 descriptor = (f0_2) this.captured;
                // Same rendering as id 2, but the element descriptor comes from p(index) instead
                // of an array.
                return descriptor.e[intValue2] + ": " + descriptor.p(intValue2).j();
            case 5:
                C9.a_2 classSerialDescriptorBuilder2 = (C9.a_2) obj;
                Intrinsics.checkNotNullParameter(classSerialDescriptorBuilder2, "$this$buildClassSerialDescriptor");
                t0_2 tripleSerializer = (t0_2) this.captured;
                // Adding in the order first, second, third fixes their element indices at 0, 1 and
                // 2 in the built descriptor.
                C9.a_2.a(classSerialDescriptorBuilder2, "first", tripleSerializer.a.getDescriptor());
                C9.a_2.a(classSerialDescriptorBuilder2, "second", tripleSerializer.b.getDescriptor());
                C9.a_2.a(classSerialDescriptorBuilder2, "third", tripleSerializer.c.getDescriptor());
                return Unit.INSTANCE;
            case 6:
                // Compares by identity, so a collection that contains itself prints a marker
                // instead of recursing into its own string form.
                return obj == ((AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 7:
                w_2 projection = (w_2) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ((z_2) this.captured).getClass();
                d8.x_2 variance = projection.a;
                String text;
                // A null variance renders as "*" with no type text.
                if (variance == null) {
                    text = "*";
                } else {
                    t_2 type = projection.b;
                    z_2 typeReference;
                    if (type instanceof z_2) {
                        typeReference = (z_2) type;
                    } else {
                        typeReference = null;
                    }
                    // Prefers the z_2 rendering d(true), and falls back to String.valueOf(type)
                    // when type is not a z_2 or d returns null; a null type gives "null".
                    if (typeReference == null || (text = typeReference.d(true)) == null) {
                        text = String.valueOf(type);
                    }
                    // Ordinal 0 leaves the text bare, 1 prefixes "in " and 2 prefixes "out ", so
                    // ordinal 2 with text "String" yields "out String"; any other ordinal throws.
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            text = "out ".concat(text);
                        } else {
                            text = "in ".concat(text);
                        }
                    }
                }
                return text;
            case 8:
                Throwable cause = (Throwable) obj;
                O_2 store = (O_2) this.captured;
                // A non-null cause is handed to store.h as a P before cleanup; a null cause goes
                // straight to closing.
                if (cause != null) {
                    store.h.S(new P(cause));
                }
                // Closes j's value only when j reports it initialized, so getValue is never the
                // first access.
                if (store.j.isInitialized()) {
                    ((d0.h_2) store.j.getValue()).close();
                }
                return Unit.INSTANCE;
            case 9:
                b7.e_2 scope = (b7.e_2) obj;
                Intrinsics.checkNotNullParameter(scope, "scope");
                t7.a_2 attributeKey = g7.w_2.a;
                b7.f_2 defaultFactory = b7.f_2.a;
                // Fetches the attribute set from scope.i under g7.w_2.a, passing b7.f_2.a as the
                // default factory.
                t7.f_2 attributes = (t7.f_2) scope.i.a(attributeKey, defaultFactory);
                LinkedHashMap linkedHashMap = scope.k_2.b;
                v_2 plugin = (v_2) this.captured;
                Object config = linkedHashMap.get(plugin.getKey());
                // Throws if no configuration was recorded under the plugin's key, so configuration
                // must be registered before this runs.
                Intrinsics.checkNotNull(config);
                Object instance = plugin.b((Function1) config);
                // The instance is set up against the scope first and only then stored in the
                // attributes under the same key.
                plugin.a(instance, scope);
                attributes.e(plugin.getKey(), instance);
                return Unit.INSTANCE;
            case 10:
                ((f7.h_2) this.captured).close();
                return Unit.INSTANCE;
            case 11:
                A_2 closeable = (A_2) this.captured;
                // A null captured value makes this a no-op.
                if (closeable != null) {
                    closeable.close();
                }
                return Unit.INSTANCE;
            case 12:
                ((M9.i_2) this.captured).d();
                return Unit.INSTANCE;
            case 13:
                v0_2 requestJob = (v0_2) this.captured;
                Throwable error = (Throwable) obj;
                // A failed engine Job cancels the request with a CancellationException whose cause
                // is the error; normal completion logs and calls g0 instead.
                if (error != null) {
                    E_2.a.b("Cancelling request because engine Job failed with error: " + error);
                    CancellationException cancellationException = new CancellationException("Engine failed");
                    cancellationException.initCause(error);
                    requestJob.C(cancellationException);
                } else {
                    E_2.a.b("Cancelling request because engine Job completed");
                    requestJob.g0();
                }
                return Unit.INSTANCE;
            case 14:
                ((Job) this.captured).cancel(null);
                return Unit.INSTANCE;
            case 15:
                Throwable failure = (Throwable) obj;
                io.ktor.utils.io.jvm.javaio.c_2 adapter = (io.ktor.utils.io.jvm.javaio.c_2) this.captured;
                // Only a failure resumes the adapter's continuation, with the failure wrapped by
                // C1.a_2.q; normal completion leaves it untouched.
                if (failure != null) {
                    adapter.b.resumeWith(C1.a_2.q(failure));
                }
                return Unit.INSTANCE;
            case 16:
                // The argument is only checked for null; the result comes from the captured
                // Function0.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) this.captured).invoke();
            case 17:
                ((StringBuilder) this.captured).append(o7.c_2.a(((Number) obj).byteValue()));
                return Unit.INSTANCE;
            case 18:
                // Resumes the captured continuation with Unit and returns that same Unit.
                Unit unit = Unit.INSTANCE;
                ((p9.h_2) this.captured).resumeWith(unit);
                return unit;
            case 19:
                Account account = (Account) obj;
                Intrinsics.checkNotNullParameter(account, "it");
                // True when the account type is absent from captured c, so any listed type is
                // rejected.
                return Boolean.valueOf(!((t6.b_2) this.captured).c.contains(account.type));
            case 20:
                Account account2 = (Account) obj;
                Intrinsics.checkNotNullParameter(account2, "it");
                // Same test as id 19, but against the captured list itself.
                return Boolean.valueOf(!((List) this.captured).contains(account2.type));
            case 21:
                t0.j_2 entry = (t0.j_2) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Pairs the captured v0.k with each entry in a new U.l tagged 2.
                return new U.l(2, (v0.k) this.captured, entry);
            case 22:
                ((y4.w_2) this.captured).cancel(false);
                return Unit.INSTANCE;
            case 23:
                u6.x_2 groupItem = (u6.x_2) obj;
                Intrinsics.checkNotNullParameter(groupItem, "it");
                Map groups = (Map) this.captured;
                // A null map accepts every item; otherwise the group id must map to a non-null
                // value, so a key mapped to null counts as missing.
                return groups == null || groups.get(groupItem.getGroupId()) != null;
            // Reached by id 24 and any other unlisted id, including negative ones; it calls b() on
            // the captured y9.h_2.
            default:
                ((y9.h_2) this.captured).b();
                return Unit.INSTANCE;
        }
    }
}
