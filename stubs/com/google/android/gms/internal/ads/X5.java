// Stand-in for a Mobile Ads SDK class (the SDK is not served): parcel helpers of its Binder calls.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class X5 {
    public static final ClassLoader a = X5.class.getClassLoader();

    /** Reads a Parcelable written by c: a 0 for null, else 1 and the object. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Throws when the call's arguments did not use up the parcel. */
    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left != 0) {
            throw new BadParcelableException(left + " bytes of the call parcel were left unread");
        }
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
