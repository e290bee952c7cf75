package app.data.remote;

/**
 * Prefixes a filter string with the column name held in entry.a; all three modes give the same
 * result.
 */
public final class FilterMapper implements V7.b_2 {

    public final int mode;
    public final I7.i_2 entry;

    public FilterMapper(I7.i_2 entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    // obj and entry.a must both be Strings, or the casts throw ClassCastException.
                    String str = (String) obj;
                    W7.i_2.e(str, "filter");
                    // a parenthesised filter is appended to the column name without a dot
                    boolean prefixed = n9.n_2.b0(str, "(", false) && n9.n_2.U(str, ")", false);
                    // Column "name" with "eq.x" yields "name.eq.x", while "(a,b)" is appended with
                    // no dot.
                    return A2.a_2.p(new StringBuilder().append((String) entry.a), prefixed ? "" : ".", str);
                }
            case 1:
                {
                    String str2 = (String) obj;
                    W7.i_2.e(str2, "filter");
                    boolean prefixed2 = n9.n_2.b0(str2, "(", false) && n9.n_2.U(str2, ")", false);
                    return A2.a_2.p(new StringBuilder().append((String) entry.a), prefixed2 ? "" : ".", str2);
                }
            default:
                {
                    String str3 = (String) obj;
                    W7.i_2.e(str3, "filter");
                    boolean prefixed3 = n9.n_2.b0(str3, "(", false) && n9.n_2.U(str3, ")", false);
                    return A2.a_2.p(new StringBuilder().append((String) entry.a), prefixed3 ? "" : ".", str3);
                }
        }
    }
}
