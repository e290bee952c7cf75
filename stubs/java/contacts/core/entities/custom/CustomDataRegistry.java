// Stand-in for the contacts-android library (contacts.core.entities.custom), written for this project (not
// served here): the registry of custom data kinds. The app registers none, so it holds nothing.
package contacts.core.entities.custom;

public final class CustomDataRegistry {
}
