// Stand-in for a Mobile Ads SDK class (the SDK is not served): the one ad loader.
package loader;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();
}
