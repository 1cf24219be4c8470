// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder of its kind.
package com.google.android.gms.internal.ads;

public final class Jp {
    public final int kind;

    public Jp(int kind) {
        this.kind = kind;
    }
}
