// Stand-in for a Mobile Ads SDK class (the SDK is not served): the platform helper for API 28 and up.
package services;

import platform.PlatformService;

public final class PlatformServiceApi28 extends PlatformService {
    public PlatformServiceApi28() {
        super(28);
    }
}
