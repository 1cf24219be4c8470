/*
 * Sending side of the same listener: each onAdInspectorClosed call writes the AdError into a
 * parcel and issues it as transaction 1, the code the stub accepts.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.V5;
import com.google.android.gms.internal.ads.X5;

public final class AdInspectorClosedProxy extends V5 implements AdInspectorClosedListener {
    public AdInspectorClosedProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    @Override
    public final void onAdInspectorClosed(AdError adError) {
        Parcel data = W();
        X5.c(data, adError);
        C1(data, 1);
    }
}
