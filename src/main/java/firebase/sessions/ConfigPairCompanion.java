package firebase.sessions;

/**
 * ConfigPair's Kotlin companion object (the static DEFAULT). The first commit holds none of its
 * members and nothing calls one, so it is the bare object.
 */
public final class ConfigPairCompanion {
}
