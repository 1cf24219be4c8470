// Stand-in for a Mobile Ads SDK class (the SDK is not served): a setting with its default value.
package com.google.android.gms.internal.ads;

public final class D8 {
    /** Path of the search-ad page. */
    public static final D8 d = new D8("search/ads");

    private final Object value;

    public D8(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
