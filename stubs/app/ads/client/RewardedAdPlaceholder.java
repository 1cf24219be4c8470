// Stand-in for a Mobile Ads SDK class (the SDK is not served): what a creator returns when no ad can be made.
package app.ads.client;

public final class RewardedAdPlaceholder {
}
