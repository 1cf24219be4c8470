// Stand-in for a Mobile Ads SDK listener interface (the SDK is not served); O9 is its proxy.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface P9 extends IInterface {
}
