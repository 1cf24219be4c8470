/*
 * Declares ad lifecycle callbacks for load, failure, impression, close and visibility changes.
 */
package app.ads.client;

import android.os.IInterface;

public interface IAdCallbacks extends IInterface {
	void onAdLoaded();

    void onAdFailed();

    void onAdImpression();
	
	void onAdClosed();
	
	void onAdVisibilityChanged(boolean isVisible);
}
