// Stand-in for a Mobile Ads SDK class (the SDK is not served): the platform helper for API 26 and up.
package services;

import platform.PlatformService;

public final class PlatformServiceApi26 extends PlatformService {
    public PlatformServiceApi26() {
        super(26);
    }
}
