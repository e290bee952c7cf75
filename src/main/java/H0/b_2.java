package H0;

import C8.r_2;

/**
 * Single factory method that turns a config into a c_2.
 */
public interface b_2 {
    c_2 d(r_2 config);
}
