package H0;

/**
 * A query that knows its SQL text and binds its arguments into a d_2 statement.
 */
public interface e_2 {
    void a(d_2 statement);

    String b();
}
