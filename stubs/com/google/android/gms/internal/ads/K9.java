// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): the remote side of L9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class K9 extends V5 implements L9 {
    public K9(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
