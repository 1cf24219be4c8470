// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): the remote side of J9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class I9 extends V5 implements J9 {
    public I9(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
