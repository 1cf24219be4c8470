// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder.
package services;

public final class CookieStore {
}
