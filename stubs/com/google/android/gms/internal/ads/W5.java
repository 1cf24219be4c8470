// Stand-in for a Mobile Ads SDK class (the SDK is not served): the base of its Binder stubs.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A Binder that is its own IInterface; checks the interface token and hands each call to A3. */
public abstract class W5 extends Binder implements IInterface {
    private final String descriptor;

    public W5(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return A3(code, data, reply);
    }

    public abstract boolean A3(int code, Parcel data, Parcel reply);
}
