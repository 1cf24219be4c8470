// Stand-in for a Mobile Ads SDK listener interface (the SDK is not served); M9 is its proxy.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface N9 extends IInterface {
}
