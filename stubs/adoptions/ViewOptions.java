// Stand-in for a Mobile Ads SDK options parcelable (the SDK is not served); it carries no values here.
package adoptions;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class ViewOptions extends BaseParcelable {
    public static final Parcelable.Creator<ViewOptions> CREATOR = new Parcelable.Creator<ViewOptions>() {
        @Override
        public ViewOptions createFromParcel(Parcel parcel) {
            return new ViewOptions();
        }

        @Override
        public ViewOptions[] newArray(int size) {
            return new ViewOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
