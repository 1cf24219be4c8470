// Stand-in for a Mobile Ads SDK class (the SDK is not served): a local ad config, its own Binder.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;

public final class Bb extends Binder implements Db {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
