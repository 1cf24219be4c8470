/*
 * Wraps a single int code in a Parcelable, with a CREATOR for reading it back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import parcel.BaseParcelable;

public final class ParcelableCode extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableCode> CREATOR = new androidx.activity.result.a_2(26);
    public final int code;

    public ParcelableCode(int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = d_2.O(parcel, 20293);
        // The code goes under field id 2, declared 4 bytes wide to match the single writeInt after
        // it; no field 1 is written.
        d_2.b0(parcel, 2, 4);
        parcel.writeInt(this.code);
        d_2.X(parcel, start);
    }
}
