/*
 * Closeable contract of five methods, each taking an index and, for four of them, a byte array,
 * string, double or long.
 */
package H0;

import java.io.Closeable;

public interface d_2 extends Closeable {
    void G(int index, byte[] value);

    void V(int index);

    void f(int index, String value);

    void o(int index, double value);

    void w(int index, long value);
}
