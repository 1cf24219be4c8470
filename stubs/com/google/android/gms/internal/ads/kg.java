// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder of its kind and owner.
package com.google.android.gms.internal.ads;

public final class kg {
    public final int kind;
    public final Object owner;

    public kg(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
