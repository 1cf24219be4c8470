// Stand-in for a Mobile Ads SDK class (the SDK is not served): ad data could not be processed.
package com.google.android.gms.internal.ads;

public final class e5 extends Exception {
    public e5(String message) {
        super(message);
    }
}
