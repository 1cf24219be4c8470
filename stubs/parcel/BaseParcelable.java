// Stand-in for a Mobile Ads SDK class (the SDK is not served): the base of its parcelables.
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
