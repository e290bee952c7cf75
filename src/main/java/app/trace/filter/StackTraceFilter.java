/*
 * Single-method contract: it takes a stack trace array and returns a filtered array of stack trace
 * elements.
 */
package app.trace.filter;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stack);
}
