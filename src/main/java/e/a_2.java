package e;

/**
 * R8 outlines of string building that the app's code calls under this name (rating events, the H0
 * formatter): a prefix and a number, or a builder, a text and a closing character.
 */
public final class a_2 {
    private a_2() {
    }

    /** "user_rating_" and 5 give "user_rating_5". */
    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String l(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }
}
