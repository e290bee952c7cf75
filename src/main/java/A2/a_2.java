package A2;

/**
 * R8 outline of a string concatenation that the app's code calls under this name (the filter mapper of
 * the content queries, the contacts fields): appends two parts to a builder and returns its text.
 */
public final class a_2 {
    private a_2() {
    }

    public static String p(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
