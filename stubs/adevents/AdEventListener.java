// Stand-in for a Mobile Ads SDK class (the SDK is not served): ad events; each does nothing here.
package adevents;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }
}
