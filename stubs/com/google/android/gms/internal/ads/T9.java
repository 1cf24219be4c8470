// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): the remote side of V9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class T9 extends V5 implements V9 {
    public T9(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
