// Stand-in for a Mobile Ads SDK class (the SDK is not served): adds collected ad signals to a URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class d5 {
    /** Collects the signals of a context. */
    public interface Signals {
        String e(Context context) throws e5;
    }

    public final Signals b;

    public d5(Signals b) {
        this.b = b;
    }

    public static Uri d(Uri uri, String signals) {
        return uri.buildUpon().appendQueryParameter("signals", signals).build();
    }
}
