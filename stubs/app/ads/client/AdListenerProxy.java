// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): a remote IAdListener.
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.V5;

public final class AdListenerProxy extends V5 implements IAdListener {
    public AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener", 0);
    }
}
