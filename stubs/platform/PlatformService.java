// Stand-in for a Mobile Ads SDK class (the SDK is not served): a platform helper of its kind.
package platform;

public class PlatformService {
    public final int kind;

    public PlatformService(int kind) {
        this.kind = kind;
    }

    public PlatformService(int kind, int arg) {
        this(kind);
    }
}
