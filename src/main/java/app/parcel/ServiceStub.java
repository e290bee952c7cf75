/*
 * Receives binder calls for ServiceInterface on behalf of a Service: transaction code 1 carries an
 * int and an optional Bundle that are handed to dispatch, and other codes go to Binder's own
 * handling.
 */
package app.parcel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import compat.binder.ParcelHelper;

public final class ServiceStub extends Binder implements ServiceInterface {
    public static final int defaultFlags;
    public final Service service;

    static {
        defaultFlags = 0;
    }

    public ServiceStub(final Service service) {
        super();
        this.service = service;
        // Registering this object under DESCRIPTOR lets queryLocalInterface on it in the same
        // process return the object itself instead of a proxy.
        attachInterface(this, ServiceInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        final String descriptor = ServiceInterface.DESCRIPTOR;
        // only user transaction codes carry the interface token
        if (n >= 1 && n <= 16777215) {
            ParcelHelper.enforceInterface(parcel, descriptor);
        }
        // IBinder.INTERFACE_TRANSACTION: reply with the descriptor
        if (n == 1598968902) {
            parcel2.writeString(descriptor);
            return true;
        }
        // Codes other than 1 fall back to Binder's default handling.
        if (n != 1) {
            return super.onTransact(n, parcel, parcel2, n2);
        }
        final int code = parcel.readInt();
        Bundle bundle;
        // The Bundle is optional and preceded by a presence int; true is returned without writing
        // anything to the reply.
        if (parcel.readInt() != 0) {
            bundle = Bundle.CREATOR.createFromParcel(parcel);
        } else {
            bundle = null;
        }
        this.service.dispatch(code, bundle);
        return true;
    }
}
