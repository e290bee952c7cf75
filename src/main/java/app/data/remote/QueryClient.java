package app.data.remote;

import com.ct3.MyApplication;

import ads.inline.DispatchFunction;

import app.data.theme.DatabaseHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QueryClient {
    public final MyApplication application;
    public final Lazy client;

    public QueryClient(MyApplication application, DatabaseHolder databaseHolder) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.application = application;

        client = LazyKt.lazy(new ActionDispatcher(this, 0));
    }

    /**
     * Returns null when str is null, when n9.f_2.k0(str) is true, or when building or running the
     * query throws; every Exception is swallowed.
     */
    public final u6.e_2 fetchFirst(String str) {
        u6.e_2 contactEntry;
        contactEntry = null;
        if (str != null && !StringsKt.isBlank(str)) {
            try {

                // client must yield an s6.o_2, or the cast throws and fetchFirst returns null.
                s6.o_2 source = (s6.o_2) this.client.getValue();
                source.getClass();
                s6.j_2 query = new s6.j_2(source, null, null, null, null, s6.j_2.n, null, (s6.l) s6.j_2.o.getValue(),
						Integer.MAX_VALUE, 0, true, false);
                query.f = 2;
                query.g = str;
                query.i = 1;
                query.j(new DispatchFunction(9));
                contactEntry = (u6.e_2) CollectionsKt.firstOrNull(query.d());
            } catch (Exception e) {
            }
        }
        return contactEntry;
    }
}
