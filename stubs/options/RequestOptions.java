// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain request-options holder.
package options;

public final class RequestOptions {
    public Object owner;
    public boolean loaded;
    public Object pending;
    public Object result;
    public Object current;
}
