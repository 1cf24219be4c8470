// Stand-in for a Mobile Ads SDK options parcelable (the SDK is not served); it carries no values here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class m9 extends BaseParcelable {
    public static final Parcelable.Creator<m9> CREATOR = new Parcelable.Creator<m9>() {
        @Override
        public m9 createFromParcel(Parcel parcel) {
            return new m9();
        }

        @Override
        public m9[] newArray(int size) {
            return new m9[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
