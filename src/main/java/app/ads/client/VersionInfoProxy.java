/*
 * Client proxy for VersionInfo: getSdkVersion uses transaction 1 and getAdapterVersion uses
 * transaction 2, each reading one string from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.V5;

public final class VersionInfoProxy extends V5 implements VersionInfo {
    @Override
    public final String getAdapterVersion() {
        Parcel reply = i0(W(), 2);
        String readString = reply.readString();
        // The string is read before recycle, since a recycled Parcel may be reused and must not be
        // read again.
        reply.recycle();
        return readString;
    }

    @Override
    public final String getSdkVersion() {
        Parcel reply = i0(W(), 1);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public VersionInfoProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
