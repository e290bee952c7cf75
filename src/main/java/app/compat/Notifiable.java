/*
 * Single-method callback that ListenerGate invokes on a newly installed listener while attached.
 */
package app.compat;

public interface Notifiable {
    void notifyChanged();
}
