// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): the remote side of P9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class O9 extends V5 implements P9 {
    public O9(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
