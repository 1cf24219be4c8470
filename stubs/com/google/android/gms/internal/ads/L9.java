// Stand-in for a Mobile Ads SDK listener interface (the SDK is not served); K9 is its proxy.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface L9 extends IInterface {
}
