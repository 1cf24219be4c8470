// Stand-in for a Mobile Ads SDK options parcelable (the SDK is not served); it carries no values here.
package adoptions;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class LoaderOptions extends BaseParcelable {
    public static final Parcelable.Creator<LoaderOptions> CREATOR = new Parcelable.Creator<LoaderOptions>() {
        @Override
        public LoaderOptions createFromParcel(Parcel parcel) {
            return new LoaderOptions();
        }

        @Override
        public LoaderOptions[] newArray(int size) {
            return new LoaderOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
