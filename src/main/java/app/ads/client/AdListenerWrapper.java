/*
 * Relays ad lifecycle events to a replaceable delegate and, on load success or failure, first
 * records the loader's current ad response with the owner. Each forwarding method reads delegate
 * and calls it while holding lock; a null delegate drops the event. The load and failure paths
 * query owner.loaderService over a remote call before taking the lock, then pass the result,
 * possibly null, to owner.responseHandler.
 */
package app.ads.client;

import android.os.RemoteException;

import adevents.AdEventListener;
import adevents.AdLoadError;

import logging.AdLogger;

public final class AdListenerWrapper extends AdEventListener {

	public final AdLoaderOwner owner;
	/**
	 * Nothing in this class assigns it; while it is null, each event is dropped after any response
	 * bookkeeping.
	 */
	public AdEventListener delegate;
	public final Object lock;
	
	public AdListenerWrapper(AdLoaderOwner owner) {
		this.owner = owner;
		lock = new Object();
	}


	@Override
    public final void onAdClosed() {
        synchronized (lock) {
			final AdEventListener videoLifecycleCallback = delegate;
            if (videoLifecycleCallback != null) {
                videoLifecycleCallback.onAdClosed();
            }
        }
    }
	
    @Override
    public final void onAdImpression() {
        synchronized (lock) {
			final AdEventListener videoLifecycleCallback = delegate;
            if (videoLifecycleCallback != null) {
                videoLifecycleCallback.onAdImpression();
            }
        }
    }
	
    @Override
    public final void onAdLoaded() {
        AdLoaderOwner owner = this.owner;
        AdLoaderService service = owner.loaderService;
        // Stays null when there is no loader service or the remote call throws; that null is still
        // handed to the response handler.
        AdResponse response  = null;
        if (service != null) {
            try {
                response = service.getAdResponse();
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            }
        }
        // The response is stored before the delegate hears onAdLoaded.
        owner.responseHandler.setResponse(response);
        synchronized (lock) {
			final AdEventListener videoLifecycleCallback = delegate;
            if (videoLifecycleCallback != null) {
                videoLifecycleCallback.onAdLoaded();
            }
        }
    }
	
	@Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        AdLoaderOwner owner = this.owner;
        AdLoaderService service = owner.loaderService;
        AdResponse response  = null;
        if (service != null) {
            try {
                response = service.getAdResponse();
            } catch (RemoteException e) {
                AdLogger.logError("#007 Could not call remote method.", e);
            }
        }
        // Same order as onAdLoaded: the response, or null, is stored before the failure reaches
        // the delegate.
        owner.responseHandler.setResponse(response);

        synchronized (lock) {
			final AdEventListener videoLifecycleCallback = delegate;
            if (videoLifecycleCallback != null) {
                videoLifecycleCallback.onAdFailedToLoad(adError);
            }
        }
    }

	
	@Override
    public final void onAdClicked() {
        synchronized (lock) {
			final AdEventListener videoLifecycleCallback = delegate;
            if (videoLifecycleCallback  != null) {
                videoLifecycleCallback.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (lock) {
			final AdEventListener videoLifecycleCallback = delegate;
            if (videoLifecycleCallback  != null) {
                videoLifecycleCallback.onAdOpened();
            }
        }
    }
}
