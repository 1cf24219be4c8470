// Stand-in for a Mobile Ads SDK class (the SDK is not served): reads back com.bumptech.glide.d_2's format.
package androidx.activity.result;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.client.AdError;
import app.ads.client.IntParcelable;
import app.ads.client.ParcelableAdResponse;
import app.ads.client.ParcelableCode;
import app.ads.client.ParcelableRecord;

/** Creator by kind: 16 IntParcelable, 24 ParcelableRecord, 25 ParcelableAdResponse, 26 ParcelableCode. */
public final class a_2 implements Parcelable.Creator {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (in.readInt() != 20293) {
            throw new BadParcelableException("Expected object header 20293");
        }
        int end = in.readInt();
        end += in.dataPosition();
        Object[] fields = new Object[9];
        while (in.dataPosition() < end) {
            int id = in.readInt();
            int next = in.readInt();
            next += in.dataPosition();
            if (id > 0 && id < fields.length) {
                fields[id] = read(in, id);
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        switch (kind) {
            case 16:
                return new IntParcelable(toInt(fields[2]));
            case 24:
                return new ParcelableRecord(toInt(fields[1]), toInt(fields[2]), toLong(fields[4]), (String) fields[3]);
            case 25:
                return new ParcelableAdResponse((String) fields[1], toLong(fields[2]), (AdError) fields[3], (Bundle) fields[4],
                        (String) fields[5], (String) fields[6], (String) fields[7], (String) fields[8]);
            default:
                return new ParcelableCode(toInt(fields[2]));
        }
    }

    private Object read(Parcel in, int id) {
        if (kind == 24) {
            return id == 3 ? in.readString() : id == 4 ? (Object) in.readLong() : (Object) in.readInt();
        }
        if (kind == 25) {
            switch (id) {
                case 2:
                    return in.readLong();
                case 3:
                    return AdError.CREATOR.createFromParcel(in);
                case 4:
                    return in.readBundle(a_2.class.getClassLoader());
                default:
                    return in.readString();
            }
        }
        return in.readInt();
    }

    private static int toInt(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    private static long toLong(Object value) {
        return value == null ? 0L : (Long) value;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 16:
                return new IntParcelable[size];
            case 24:
                return new ParcelableRecord[size];
            case 25:
                return new ParcelableAdResponse[size];
            default:
                return new ParcelableCode[size];
        }
    }
}
