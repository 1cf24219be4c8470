// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder.
package source;

public final class AdProvider {
}
