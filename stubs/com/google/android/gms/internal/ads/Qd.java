// Stand-in for a Mobile Ads SDK interface (the SDK is not served): a rewarded ad; Od is its proxy.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Qd extends IInterface {
}
