// Stand-in for a Mobile Ads SDK parcelable (the SDK is not served): an ad size, no values here.
package app.ads.client;

import android.os.Parcel;

import parcel.BaseParcelable;

public final class AdSize extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
