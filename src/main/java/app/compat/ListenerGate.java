/*
 * Holds one listener under this object's monitor. setListener waits while updating is true, then
 * replaces the listener. When attached is set, it notifies the new listener after leaving the
 * lock.
 */
package app.compat;

public final class ListenerGate {
    public boolean attached;
    public Notifiable listener;
    public boolean updating;

    public final void setListener(Notifiable notifiable) {
        synchronized (this) {
            // The loop re-checks the flag after every wake-up; interruptions are swallowed.
            while (this.updating) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == notifiable) {
                return;
            }
            this.listener = notifiable;
            if (!this.attached) {
                return;
            }
        }
        // Called outside the synchronized block so the listener's code never runs while holding
        // this monitor.
        notifiable.notifyChanged();
    }
}
