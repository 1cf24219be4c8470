// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder of its kind.
package com.google.android.gms.internal.ads;

public final class We {
    public final int kind;

    public We(int kind) {
        this.kind = kind;
    }
}
