/*
 * Client-side binder proxy for the install-referrer service. c forwards to fetchReferrerBundle,
 * which writes the request Bundle into a parcel and sends transaction 1 over the wrapped IBinder.
 * It then reads the reply Bundle back out.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class InstallReferrerProxy implements IGetInstallReferrerService, IInterface {
	public final IBinder binder;

	public InstallReferrerProxy(IBinder iBinder) {
		this.binder = iBinder;
	}

	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	/** The service's one call, under its name in the served (minified) install-referrer library. */
	@Override
	public final Bundle c(Bundle bundle) throws RemoteException {
		return fetchReferrerBundle(bundle);
	}

	public final Bundle fetchReferrerBundle(Bundle bundle) throws RemoteException {
		Parcel parcelObtain = Parcel.obtain();
		parcelObtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
		// The 1 marks a non-null Bundle ahead of its contents; bundle must not be null, because
		// writeToParcel is called on it.
		parcelObtain.writeInt(1);
		bundle.writeToParcel(parcelObtain, 0);
		Parcel parcelObtain2 = Parcel.obtain();
		try {
			this.binder.transact(1, parcelObtain, parcelObtain2, 0);
			parcelObtain2.readException();
		} catch (RuntimeException e) {
			parcelObtain2.recycle();
			throw e;
		} finally {
			parcelObtain.recycle();
		}
		// A 0 flag in the reply means no Bundle, and null is returned. Otherwise the Bundle is
		// read before the reply parcel is recycled.
		if (parcelObtain2.readInt() != 0) {
			bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcelObtain2);
		} else {
			bundle = null;
		}
		parcelObtain2.recycle();
		return bundle;
	}
}
