/*
 * Builds one fragment for each filter value of a column. invoke casts its argument to String and
 * passes three things to A2.a_2.p: a StringBuilder holding the pair's first element, a separator,
 * and the filter. It returns whatever that call gives back. Every mode runs the same steps.
 */
package app.data.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class FilterMapper implements Function1 {

    public final int mode;
    /**
     * Pair whose first element is cast to String as the column name; its second element is not
     * read here.
     */
    public final Pair entry;

    public FilterMapper(Pair entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "filter");
                    // a parenthesised filter is appended to the column name without a dot
                    boolean prefixed = StringsKt.startsWith(str, "(", false) && StringsKt.endsWith(str, ")", false);
                    // Both ends must match. With first element "status", the filter "(a,b)" gets
                    // an empty separator, while "(a" or "eq.5" gets "."; the checks are
                    // case-sensitive.
                    return A2.a_2.p(new StringBuilder().append((String) entry.getFirst()), prefixed ? "" : ".", str);
                }
            case 1:
                {
                    String str2 = (String) obj;
                    Intrinsics.checkNotNullParameter(str2, "filter");
                    boolean prefixed2 = StringsKt.startsWith(str2, "(", false) && StringsKt.endsWith(str2, ")", false);
                    return A2.a_2.p(new StringBuilder().append((String) entry.getFirst()), prefixed2 ? "" : ".", str2);
                }
            default:
                {
                    String str3 = (String) obj;
                    Intrinsics.checkNotNullParameter(str3, "filter");
                    boolean prefixed3 = StringsKt.startsWith(str3, "(", false) && StringsKt.endsWith(str3, ")", false);
                    return A2.a_2.p(new StringBuilder().append((String) entry.getFirst()), prefixed3 ? "" : ".", str3);
                }
        }
    }
}
