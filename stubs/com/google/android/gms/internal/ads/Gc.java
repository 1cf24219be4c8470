// Stand-in for a Mobile Ads SDK interface (the SDK is not served): a dynamite offline-utils creator.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Gc extends IInterface {
}
