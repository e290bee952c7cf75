/*
 * Runs one of three actions chosen by the kind given at construction, and every branch returns
 * Unit. Kind 0 calls j() on a CropImageActivity target. Kind 7 reads a RequestSpec target and
 * fills the request object passed as the argument with a method, headers, URL parameters, an
 * optional body and a profile header. Any other kind passes Boolean.FALSE to U on a p9.n_2 target.
 * The target's runtime type must match its kind, or the cast throws ClassCastException.
 */
package app.ui.callbacks;

import com.canhub.cropper.CropImageActivity;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * The kinds of ViewActionHandler that the minifier merged in from libraries: the cropper activity's
 * callback (CropImageActivity.h / j(), package-private in the served android-image-cropper), supabase-kt's
 * PostgREST request building (ktor request builder, headers, body type info under R8 names) and a
 * coroutine continuation (p9.n_2). The served libraries hold these lambdas themselves and nothing in the app
 * builds these kinds; the bodies stand here as they were, outside the build (build-excludes.txt).
 */
final class ViewActionHandlerLibraryKinds {
    final Object target;
    final int kind;

    ViewActionHandlerLibraryKinds(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Only kind 7 reads arg; result only carries the optional body for that kind.
     */
    final Object invoke(Object arg) {
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int i = CropImageActivity.h;
                ((CropImageActivity) this.target).j();
                return unit;
            }
            case 7: {
                k7.d_2 request = (k7.d_2) arg;
                RequestSpec spec = (RequestSpec) this.target;
                o7.v_2 method;
                // RequestSpec fields swap roles by spec.kind. For kind 4, methodOrParams holds the
                // method, headersOrMethod the extra headers, params the parameters and
                // bodyOrHeaders the body. For other kinds, headersOrMethod holds the method,
                // bodyOrHeaders the headers and methodOrParams a LinkedHashMap of parameters.
                switch (spec.kind) {
                    case 4:
                        method = (o7.v_2) spec.methodOrParams;
                        break;
                    default:
                        method = (o7.v_2) spec.headersOrMethod;
                        break;
                }
                request.b = method;
                h5.c_2 contentType = o7.d_2.a;
                List headerNames = o7.s_2.a;
                String mediaType = contentType.toString();
                E8.b_2 headers = request.c;
                headers.U0("Content-Type", mediaType);
                o7.p_2 extraHeaders;
                switch (spec.kind) {
                    case 4:
                        extraHeaders = (o7.p_2) spec.headersOrMethod;
                        break;
                    default:
                        extraHeaders = (o7.p_2) spec.bodyOrHeaders;
                        break;
                }
                headers.P0(extraHeaders);
                List prefer;
                switch (spec.kind) {
                    case 4:
                        prefer = (List) spec.prefer;
                        break;
                    default:
                        prefer = (List) spec.prefer;
                        break;
                }
                // Prefer entries are joined with commas, with no prefix or suffix, and limit -1
                // truncates nothing: ["a","b"] gives "a,b", and an empty list gives an empty
                // string.
                headers.U0("Prefer", CollectionsKt.joinToString(prefer, ",", "", "", -1, "...", null));
                l8.m_2 urlParameters = request.a.j;
                Map params;
                switch (spec.kind) {
                    case 4:
                        params = (K7.g_2) spec.params;
                        break;
                    default:
                        params = (LinkedHashMap) spec.methodOrParams;
                        break;
                }
                // The map is sized up front for every parameter and keeps insertion order. Each
                // value is cast to String, so a non-String value throws, and is then passed
                // through listOfOne.
                Map map = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    map.put(entry.getKey(), com.bumptech.glide.d_2.listOfOne((String) entry.getValue()));
                }
                o7.B_2 parameterValues = new o7.B_2(map, 0);
                android.support.v4.media.session.b_2.c((o7.A_2) urlParameters.b, parameterValues);
                switch (spec.kind) {
                    case 4:
                        result = (F9.m_2) spec.bodyOrHeaders;
                        break;
                    default:
                        break;
                }
                // A body and its type information are attached only for spec.kind 4 with a
                // non-null bodyOrHeaders; other kinds leave result null.
                if (result != null) {
                    request.d = result;
                    KType bodyType = Reflection.typeOf(F9.m_2.class);
                    Type type = d8.D_2.o(bodyType);
                    request.b(y4.q_2.J(Reflection.getOrCreateKotlinClass(F9.m_2.class), bodyType, type));
                }
                // The method stored earlier decides the header. It is Accept-Profile when the
                // method equals o7.v_2.b or o7.v_2.d, and Content-Profile otherwise. A blank
                // profile name adds neither header.
                if (!StringsKt.isBlank(spec.profileName())) {
                    o7.v_2 currentMethod = request.b;
                    if (!Intrinsics.areEqual(currentMethod, o7.v_2.b) && !Intrinsics.areEqual(currentMethod, o7.v_2.d)) {
                        y4.r_2.v(request, "Content-Profile", spec.profileName());
                    } else {
                        y4.r_2.v(request, "Accept-Profile", spec.profileName());
                    }
                }
                return unit;
            }
            default: {
                ((p9.n_2) this.target).U(Boolean.FALSE);
                return unit;
            }
        }
    }
}
