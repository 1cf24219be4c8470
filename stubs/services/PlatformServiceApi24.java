// Stand-in for a Mobile Ads SDK class (the SDK is not served): the platform helper for API 24 and up.
package services;

import platform.PlatformService;

public final class PlatformServiceApi24 extends PlatformService {
    public PlatformServiceApi24() {
        super(24);
    }
}
