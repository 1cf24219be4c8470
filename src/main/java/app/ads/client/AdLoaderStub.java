/*
 * Serves the remote side of an ad loader. A3 maps codes 1 to 5 onto the abstract loader methods,
 * reading any arguments from the data parcel and writing a no-exception marker, then any result,
 * to the reply; other codes return false.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.W5;
import com.google.android.gms.internal.ads.X5;

public abstract class AdLoaderStub extends W5 implements IAdLoader {

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    // Unpacks a binder transaction and calls the matching loader method.
    @Override
    public final boolean A3(int code, Parcel data, Parcel reply) {
            switch (code) {
                case 1:
                    AdRequestParcel request = (AdRequestParcel) X5.a(data, AdRequestParcel.CREATOR);
                    X5.b(data);
                    loadAd(request);
                    reply.writeNoException();
                    break;
				case 2:
					String str = getAdapterName();
					reply.writeNoException();
					reply.writeString(str);
					break;
				case 3:
					final boolean isLoading = isLoading();
					reply.writeNoException();
					// The boolean travels as an int: 1 while loading, 0 otherwise.
					reply.writeInt(isLoading ? 1 : 0);
					break;
				case 4:
					final String str1 = getMediationAdapterClassName();
					reply.writeNoException();
					reply.writeString(str1);
					break;
				case 5:
					// The request is read before the count, so the sender must write them in that
					// order.
					AdRequestParcel request1 = (AdRequestParcel) X5.a(data, AdRequestParcel.CREATOR);
					int count = data.readInt();
					X5.b(data);
					loadAdWithRequest(request1, count);
					reply.writeNoException();
					break;
                default:
					return false;
            }

        return true;
    }
}
