// Stand-in for a Mobile Ads SDK parcelable (the SDK is not served); it carries no values here.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class AdRequestParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel parcel) {
            return new AdRequestParcel();
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
