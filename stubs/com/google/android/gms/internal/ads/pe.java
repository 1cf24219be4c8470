// Stand-in for a Mobile Ads SDK class (the SDK is not served): a plain holder.
package com.google.android.gms.internal.ads;

public final class pe {
}
