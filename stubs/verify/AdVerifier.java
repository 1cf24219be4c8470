// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder of its kind.
package verify;

public final class AdVerifier {
    public final int kind;

    public AdVerifier(int kind) {
        this.kind = kind;
    }
}
