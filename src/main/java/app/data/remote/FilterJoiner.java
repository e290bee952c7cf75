/*
 * Turns a Pair of column name and filter list into one comma-separated string. invoke casts its
 * argument to Pair and joins the Iterable in its second slot with ",". Each element goes to a
 * FilterMapper built with the same pair. The three shared instances differ only in the mode handed
 * to that FilterMapper.
 */
package app.data.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class FilterJoiner implements Function1<Object, CharSequence> {

    public static final FilterJoiner JOIN_FIRST;
    public static final FilterJoiner JOIN_SECOND;

    public static final FilterJoiner JOIN_THIRD;
    public final int mode;

    static {
        JOIN_FIRST = new FilterJoiner(0);
        JOIN_SECOND = new FilterJoiner(1);
        JOIN_THIRD = new FilterJoiner(2);
    }

    public FilterJoiner(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // The empty prefix and postfix with limit -1 join every element, so the "..."
                    // text never appears. An empty list gives an empty string.
                    return CollectionsKt.joinToString((Iterable) pair.getSecond(), ",", "", "", -1, "...", new FilterMapper(pair, 0));
                }
            case 1:
                {
                    Pair pair2 = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair2, "it");
                    return CollectionsKt.joinToString((Iterable) pair2.getSecond(), ",", "", "", -1, "...", new FilterMapper(pair2, 1));
                }
            default:
                {
                    Pair pair3 = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair3, "it");
                    return CollectionsKt.joinToString((Iterable) pair3.getSecond(), ",", "", "", -1, "...", new FilterMapper(pair3, 2));
                }
        }
    }
}
