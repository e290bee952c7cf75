package concat;

/** String concatenation that the minifier outlined from the app's string templates. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
