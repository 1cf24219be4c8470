/*
 * Packs a type, a code, a message string and a timestamp into a Parcelable, written as fields 1 to
 * 4 in that order by writeToParcel.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import parcel.BaseParcelable;

public final class ParcelableRecord extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new androidx.activity.result.a_2(24);
    public final int code;
    public final String message;
    public final long timestamp;
    public final int type;

    /**
     * The parameter order (type, code, timestamp, message) differs from the field ids, where
     * message is 3 and timestamp is 4.
     */
    public ParcelableRecord(int type, int code, long timestamp, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = d_2.O(parcel, 20293);
        d_2.b0(parcel, 1, 4);
        parcel.writeInt(this.type);
        d_2.b0(parcel, 2, 4);
        parcel.writeInt(this.code);
        d_2.J(parcel, 3, this.message);
        d_2.b0(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        d_2.X(parcel, start);
    }
}
