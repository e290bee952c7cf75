// Stand-in for the contacts-android library (contacts.core.log), written for this project (not served here):
// the default logger, which writes nothing.
package contacts.core.log;

public final class EmptyLogger implements Logger {
    @Override
    public void log(String message) {
    }
}
