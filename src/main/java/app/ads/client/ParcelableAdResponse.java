/*
 * Carries one ad response across a Parcel: the ad unit id, an expiry long, an optional AdError, an
 * extras Bundle and four more strings. The constructor fills every field, and writeToParcel writes
 * them out under numbered ids. Reading a parcel back into an instance goes through CREATOR.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import parcel.BaseParcelable;

/**
 * expiry and adError stay mutable after construction; every other field is final.
 */
public final class ParcelableAdResponse extends BaseParcelable {
    /**
     * Built from the same a_2 class as the CREATOR fields of ParcelableRecord and ParcelableCode,
     * with 25 in place of their 24 and 26.
     */
    public static final Parcelable.Creator<ParcelableAdResponse> CREATOR = new androidx.activity.result.a_2(25);
    public final String adUnitId;
    public AdError adError;
    public final Bundle extras;
    public final String formatName;
    public final String mediationId;
    public final String networkName;
    public final String requestId;
    public long expiry;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public ParcelableAdResponse(String adUnitId, long expiry, AdError adError, Bundle extras, String requestId, String formatName, String mediationId, String networkName) {
        this.adUnitId = adUnitId;
        this.expiry = expiry;
        this.adError = adError;
        this.extras = extras;
        this.requestId = requestId;
        this.formatName = formatName;
        this.mediationId = mediationId;
        this.networkName = networkName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 1 to 8 follow the constructor's parameter order. Only adError gets the
        // flags argument, and only expiry is sized, at 8 bytes.
        int start = d_2.O(parcel, 20293);
        d_2.J(parcel, 1, this.adUnitId);
        d_2.b0(parcel, 2, 8);
        parcel.writeLong(this.expiry);
        d_2.I(parcel, 3, this.adError, flags);
        d_2.F(parcel, 4, this.extras);
        d_2.J(parcel, 5, this.requestId);
        d_2.J(parcel, 6, this.formatName);
        d_2.J(parcel, 7, this.mediationId);
        d_2.J(parcel, 8, this.networkName);
        d_2.X(parcel, start);
    }
}
