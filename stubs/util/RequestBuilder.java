// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder of its kind.
package util;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
