// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): the remote side of N9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class M9 extends V5 implements N9 {
    public M9(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
