/*
 * Builds, once at class load, the mutable Kotlin property reference for LAST_NOTIFIED_TIME, whose
 * descriptor names a getter returning long; delegatedProperties holds it as its only entry.
 */
package app.update;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class UpdateTimestampKeys {

	// Property reference backing the LAST_NOTIFIED_TIME delegate
	public static final KProperty[] delegatedProperties;

	static {
		MutablePropertyReference1Impl lastNotifiedTime = new MutablePropertyReference1Impl(UpdateTimestampKeys.class, "LAST_NOTIFIED_TIME", "getLAST_NOTIFIED_TIME$haki_release()J", 0);
		delegatedProperties = new KProperty[]{Reflection.mutableProperty1(lastNotifiedTime)};
	}

}
