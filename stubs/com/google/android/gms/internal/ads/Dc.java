// Stand-in for a Mobile Ads SDK interface (the SDK is not served): offline utils made by Ec.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Dc extends IInterface {
}
