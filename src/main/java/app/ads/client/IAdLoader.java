/*
 * Declares the loader operations that AdLoaderStub dispatches from transaction codes 1 to 5, in
 * the same order.
 */
package app.ads.client;

import android.os.IInterface;

   public interface IAdLoader extends IInterface {
        void loadAd(AdRequestParcel request);

        String getAdapterName();

        boolean isLoading();
		
		String getMediationAdapterClassName();

        void loadAdWithRequest(AdRequestParcel request, int count);
    }
