// Stand-in for a Mobile Ads SDK interface (the SDK is not served): the rewarded-ad creator call.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface Ud {
    IBinder v2(ObjectWrapper context, String adUnitId, Db adConfig) throws RemoteException;
}
