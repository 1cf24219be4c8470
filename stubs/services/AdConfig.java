// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain config holder.
package services;

public final class AdConfig {
    public boolean enabled;
    public float scale;
}
