// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): the remote side of S9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class R9 extends V5 implements S9 {
    public R9(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
