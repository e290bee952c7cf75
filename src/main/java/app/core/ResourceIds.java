/*
 * Two fixed integer id tables with no behaviour: attrIdsPrimary holds fifteen consecutive values
 * and attrIdsSecondary holds five.
 */
package app.core;

public abstract class ResourceIds {
	/**
	 * Entries run in ascending order, each one greater than the last.
	 */
	public static final int[] attrIdsPrimary = {
		2130969204,
		2130969205,
		2130969206,
		2130969207,
		2130969208,
		2130969209,
		2130969210,
		2130969211,
		2130969212,
		2130969213,
		2130969214,
		2130969215,
		2130969216,
		2130969217,
		2130969218
	};

	public static final int[] attrIdsSecondary = {
		2130969716,
		2130969717,
		2130969718,
		2130969719,
		2130969720
	};
}
