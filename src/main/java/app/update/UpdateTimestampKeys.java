package app.update;

import W7.l;
import W7.v_2;

import d8.s_2;

public final class UpdateTimestampKeys {

	// Property reference backing the LAST_NOTIFIED_TIME delegate
	public static final s_2[] delegatedProperties;

	static {
		// The getter descriptor ends in J, so the delegated value is a long.
		l lastNotifiedTime = new l(UpdateTimestampKeys.class, "LAST_NOTIFIED_TIME", "getLAST_NOTIFIED_TIME$haki_release()J");
		delegatedProperties = new s_2[]{v_2.a.d(lastNotifiedTime)};
	}

}
