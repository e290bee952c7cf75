/*
 * Supplies the current time as a long value through now().
 */
package app.clock;

public interface Clock2 {
    long now();
}
