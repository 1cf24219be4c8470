// Stand-in for a Mobile Ads SDK parcelable (the SDK is not served): an ad error and its code.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class AdError extends BaseParcelable {
    public static final Parcelable.Creator<AdError> CREATOR = new Parcelable.Creator<AdError>() {
        @Override
        public AdError createFromParcel(Parcel parcel) {
            return new AdError(parcel.readInt());
        }

        @Override
        public AdError[] newArray(int size) {
            return new AdError[size];
        }
    };

    public final int code;

    public AdError(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
    }
}
