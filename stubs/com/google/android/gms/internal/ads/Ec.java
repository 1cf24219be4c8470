// Stand-in for a Mobile Ads SDK interface (the SDK is not served): the offline-utils creator call.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface Ec extends Gc {
    Dc v2(ObjectWrapper context, Db adConfig) throws RemoteException;
}
