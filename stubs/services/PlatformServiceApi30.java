// Stand-in for a Mobile Ads SDK class (the SDK is not served): the platform helper for API 30 and up.
package services;

import platform.PlatformService;

public final class PlatformServiceApi30 extends PlatformService {
    public PlatformServiceApi30() {
        super(30);
    }
}
