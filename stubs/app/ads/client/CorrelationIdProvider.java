// Stand-in for a Mobile Ads SDK Binder proxy (the SDK is not served): a remote correlation-id provider.
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.V5;

public class CorrelationIdProvider extends V5 {
    public CorrelationIdProvider(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
