/*
 * Abstract Binder base implementing the install-referrer service interface; its only addition is
 * TRANSACTION_CODE, set to 0 in a static block.
 */
package app.referrer;

import android.os.Binder;
import android.os.IInterface;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public abstract class ReferrerStub extends Binder implements IGetInstallReferrerService, IInterface {
	public static final int TRANSACTION_CODE;

	static {
		TRANSACTION_CODE = 0;
	}
}
