/*
 * Singleton holding two policy states: ENABLED built with 0 and DISABLED built with 1.
 */
package app.work;

public final class PolicyConstants {

    public static final PolicyConstants INSTANCE = new PolicyConstants();

    public static final PolicyState ENABLED = new PolicyState(0);

    public static final PolicyState DISABLED = new PolicyState(1);
}
