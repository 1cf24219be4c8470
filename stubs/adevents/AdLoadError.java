// Stand-in for a Mobile Ads SDK class (the SDK is not served): why an ad failed to load.
package adevents;

public final class AdLoadError {
}
