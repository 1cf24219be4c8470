/*
 * Receiving side of the AdInspectorClosedListener binder: each incoming transaction is checked for
 * its code, unpacked, and turned into an onAdInspectorClosed call on a subclass.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.W5;
import com.google.android.gms.internal.ads.X5;

public abstract class AdInspectorClosedListenerStub extends W5 implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean A3(int code, Parcel parcel, Parcel reply) {
        // Only code 1 is handled, which is the code AdInspectorClosedProxy sends. Any other code
        // returns false without touching either parcel.
        if (code != 1) {
            return false;
        }
        AdError adError = (AdError) X5.a(parcel, AdError.CREATOR);
        X5.b(parcel);
        onAdInspectorClosed(adError);
        reply.writeNoException();
        return true;
    }
}
