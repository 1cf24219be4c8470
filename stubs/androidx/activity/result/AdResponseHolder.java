// Stand-in for a Mobile Ads SDK class (the SDK is not served): keeps the latest ad response.
package androidx.activity.result;

import app.ads.client.AdResponse;

public final class AdResponseHolder {
    public AdResponse response;

    public void setResponse(AdResponse response) {
        this.response = response;
    }
}
