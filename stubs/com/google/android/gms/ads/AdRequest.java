// Stand-in for the Mobile Ads SDK's AdRequest (the SDK is not served); it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
