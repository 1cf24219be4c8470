// Stand-in for a Mobile Ads SDK class (the SDK is not served): the base of its Binder proxies.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends calls to a remote Binder under one interface descriptor. */
public class V5 implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public V5(IBinder binder, String descriptor, int i) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A new call parcel that starts with the interface token. */
    public final Parcel W() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data as code and returns the reply, positioned after its status. */
    public final Parcel i0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends data as code and drops the reply once its status is read. */
    public final void C1(Parcel data, int code) {
        i0(data, code).recycle();
    }
}
