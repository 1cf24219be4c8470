// Stand-in for a Mobile Ads SDK class (the SDK is not served): the response of a loaded ad.
package app.ads.client;

public final class AdResponse {
}
