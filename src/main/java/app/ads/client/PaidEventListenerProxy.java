/*
 * Client-side proxy for the paid-event listener, with its descriptor fixed in the constructor.
 * onPaidEvent sends a ParcelableRecord as transaction 1, and isTest asks by transaction 2.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.V5;
import com.google.android.gms.internal.ads.X5;

public final class PaidEventListenerProxy extends V5 implements PaidEventListener {
    public PaidEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
    }

    @Override
    public final boolean isTest() {
        Parcel reply = i0(W(), 2);
        ClassLoader classLoader = X5.a;
        boolean result = false;
        // Any nonzero int in the reply counts as true, so 2 or -1 also read as true.
        if (reply.readInt() != 0) {
            result = true;
        }
        reply.recycle();
        return result;
    }

    @Override
    public final void onPaidEvent(ParcelableRecord record) {
        Parcel data = W();
        X5.c(data, record);
        C1(data, 1);
    }
}
