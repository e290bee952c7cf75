/*
 * Holds a string b with a mode number a and returns b from b(). The mode decides whether the
 * constructor null-checks b and how toString renders it.
 */
package H0;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements e_2 {
    public final int a;
    public final String b;

    public a_2(String b, int i) {
        a = i;
        // Mode 1 stores b as given; any other mode rejects a null b, reporting it under the
        // parameter name "query".
        switch (i) {
            case 1:
                this.b = b;
                return;
            default:
                Intrinsics.checkNotNullParameter(b, "query");
                this.b = b;
                return;
        }
    }

    @Override
    public void a(d_2 statement) {}

    @Override
    public String b() {
        return b;
    }

    @Override
    public String toString() {
        switch (a) {
            case 1:
                return e.a_2.l(new StringBuilder("<"), b, '>');
            default:
                return super.toString();
        }
    }
}
