// Stand-in for a Mobile Ads SDK options parcelable (the SDK is not served); it carries no values here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class Ma extends BaseParcelable {
    public static final Parcelable.Creator<Ma> CREATOR = new Parcelable.Creator<Ma>() {
        @Override
        public Ma createFromParcel(Parcel parcel) {
            return new Ma();
        }

        @Override
        public Ma[] newArray(int size) {
            return new Ma[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
