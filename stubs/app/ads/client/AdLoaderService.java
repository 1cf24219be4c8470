// Stand-in for a Mobile Ads SDK interface (the SDK is not served): the loader that holds the response.
package app.ads.client;

import android.os.RemoteException;

public interface AdLoaderService {
    AdResponse getAdResponse() throws RemoteException;
}
