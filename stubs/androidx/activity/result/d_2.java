// Stand-in for a Mobile Ads SDK class (the SDK is not served): keeps the latest ad response.
package androidx.activity.result;

import app.ads.client.AdResponse;

public final class d_2 {
    public AdResponse response;

    public void L(AdResponse response) {
        this.response = response;
    }
}
