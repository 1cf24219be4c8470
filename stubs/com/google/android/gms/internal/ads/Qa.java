// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): the remote side of Ra.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class Qa extends V5 implements Ra {
    public Qa(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
