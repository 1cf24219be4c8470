/*
 * Binder proxy for OfflineUtils that declares no methods of its own; it only passes its
 * constructor arguments to V5.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.V5;

public final class OfflineUtilsProxy extends V5 implements OfflineUtils {
    public OfflineUtilsProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
