// Stand-in for the contacts-android library (contacts.core.log), written for this project (not served here).
package contacts.core.log;

public interface Logger {
    void log(String message);
}
