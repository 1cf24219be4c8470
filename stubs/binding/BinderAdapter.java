// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder of its kind.
package binding;

public final class BinderAdapter {
    public final int kind;
    public final int arg;

    public BinderAdapter(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
