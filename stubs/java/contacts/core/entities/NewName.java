// Stand-in for the contacts-android library (contacts.core.entities), written for this project (not served
// here): a structured name to insert.
package contacts.core.entities;

public final class NewName {
    public String givenName;
    public String familyName;

    boolean isBlank() {
        return (givenName == null || givenName.trim().isEmpty()) && (familyName == null || familyName.trim().isEmpty());
    }
}
