// Stand-in for a Mobile Ads SDK interface (the SDK is not served): the ad config the creators pass on.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Db extends IInterface {
}
