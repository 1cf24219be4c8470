/*
 * Wraps a single int as a parcelable. writeToParcel writes the value after the call whose result
 * is kept in headerPosition and before the call that takes that position back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class IntParcelable extends BaseParcelable {

        public static final Parcelable.Creator<IntParcelable> CREATOR = new androidx.activity.result.a_2(16);

        public final int value;

        public IntParcelable(int value) {
            this.value = value;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            int headerPosition = com.bumptech.glide.d_2.O(parcel, 20293);
            com.bumptech.glide.d_2.b0(parcel, 2, 4);
            parcel.writeInt(this.value);
            com.bumptech.glide.d_2.X(parcel, headerPosition);
        }
    }
