// Stand-in for a Mobile Ads SDK class (the SDK is not served): what AdListenerWrapper reports to.
package app.ads.client;

public final class AdLoaderOwner {
    public androidx.activity.result.AdResponseHolder responseHandler;
    public AdLoaderService loaderService;
}
