/*
 * Immutable name and value pair; DEFAULT holds one shared ConfigPairCompanion instance.
 */
package firebase.sessions;

public final class ConfigPair {
    public static final ConfigPairCompanion DEFAULT = new ConfigPairCompanion();
    public final String name;
    public final String value;

    public ConfigPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
