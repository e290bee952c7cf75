package app.core.resolve;

/**
 * Where a placement value came from. ScopedValue takes the first scope, in the order
 * REMOTE_SECONDARY_SCOPE, REMOTE_PRIMARY_SCOPE, LOCAL_PRIMARY_SCOPE, DEFAULT, that holds one.
 */
public enum ScopeLevel {
    REMOTE_SECONDARY_SCOPE,
    REMOTE_PRIMARY_SCOPE,
    LOCAL_PRIMARY_SCOPE,
    DEFAULT
}
