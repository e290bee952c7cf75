/*
 * Exposes two separate instances, first and second, created when the class loads.
 */
package player;

public final class SharedInstances {

	public static final SharedInstances first = new SharedInstances();
	public static final SharedInstances second = new SharedInstances();

}
