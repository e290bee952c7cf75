// Stand-in for the contacts-android library (contacts.core.entities), written for this project (not served
// here): a raw contact to insert, with the data kinds the app fills (structured name, phones).
package contacts.core.entities;

import java.util.ArrayList;
import java.util.List;

public final class NewRawContact {
    public NewName name;
    public final List<NewPhone> phones = new ArrayList<>();

    /** True when it holds no name part and no phone number, so there is nothing to insert. */
    public boolean isBlank() {
        if (name != null && !name.isBlank()) return false;
        for (NewPhone phone : phones) if (phone.number != null && !phone.number.trim().isEmpty()) return false;
        return true;
    }
}
