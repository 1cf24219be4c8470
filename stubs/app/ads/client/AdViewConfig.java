// Stand-in for a Mobile Ads SDK parcelable (the SDK is not served); it carries no values here.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class AdViewConfig extends BaseParcelable {
    public static final Parcelable.Creator<AdViewConfig> CREATOR = new Parcelable.Creator<AdViewConfig>() {
        @Override
        public AdViewConfig createFromParcel(Parcel parcel) {
            return new AdViewConfig();
        }

        @Override
        public AdViewConfig[] newArray(int size) {
            return new AdViewConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
