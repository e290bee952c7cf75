package app.data.remote;

/**
 * Turns a pair of column name and filter list into one comma-separated string of prefixed filters.
 */
public final class FilterJoiner implements V7.b_2 {

    /**
     * Shared instances for modes 0, 1 and 2; any other mode acts like mode 2.
     */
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
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    I7.i_2 pair = (I7.i_2) obj;
                    W7.i_2.e(pair, "it");
                    // pair.b must be an Iterable; each element passes through FilterMapper with
                    // the same mode before joining with ",".
                    return J7.k.z0((Iterable) pair.b, ",", null, null, new FilterMapper(pair, 0), 30);
                }
            case 1:
                {
                    I7.i_2 pair2 = (I7.i_2) obj;
                    W7.i_2.e(pair2, "it");
                    return J7.k.z0((Iterable) pair2.b, ",", null, null, new FilterMapper(pair2, 1), 30);
                }
            default:
                {
                    I7.i_2 pair3 = (I7.i_2) obj;
                    W7.i_2.e(pair3, "it");
                    return J7.k.z0((Iterable) pair3.b, ",", null, null, new FilterMapper(pair3, 2), 30);
                }
        }
    }
}
