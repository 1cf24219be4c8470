// Stand-in for a Mobile Ads SDK class (the SDK is not served): writes its header-and-fields parcel format.
package com.bumptech.glide;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is an int id, an int size in bytes, then the value; the object itself is such a
 * field (O, X) that holds the others. A null value writes no field, so the reader keeps null.
 */
public final class d_2 {
    /** Opens a field whose size X fills in; returns where its value starts. */
    public static int O(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the field opened at start by writing its size. */
    public static void X(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Header of a field of known size; the caller writes the value. */
    public static void b0(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public static void J(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = O(parcel, id);
            parcel.writeString(value);
            X(parcel, start);
        }
    }

    public static void I(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = O(parcel, id);
            value.writeToParcel(parcel, flags);
            X(parcel, start);
        }
    }

    public static void F(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = O(parcel, id);
            parcel.writeBundle(value);
            X(parcel, start);
        }
    }
}
