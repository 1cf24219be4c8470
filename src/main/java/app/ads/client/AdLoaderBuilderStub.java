/*
 * Serves the remote side of an ad loader builder. A3 takes a transaction code and its data parcel,
 * reads the arguments in a fixed order, passes them to the matching abstract setter or getter, and
 * writes a no-exception marker into the reply. Each listener argument arrives as a binder: a null
 * binder becomes a null listener, a binder from this process yields its local object through
 * queryLocalInterface, and any other binder is wrapped in a proxy. Codes 1 to 10, 13, 14 and 15
 * are handled, and any other code returns false.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.I9;
import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.K9;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.M9;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.N9;
import com.google.android.gms.internal.ads.O9;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.R9;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.S9;
import com.google.android.gms.internal.ads.T9;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.W5;
import com.google.android.gms.internal.ads.X5;
import com.google.android.gms.internal.ads.m9;

import adoptions.LoaderOptions;
import adoptions.ViewOptions;

public abstract class AdLoaderBuilderStub extends W5 implements IAdLoaderBuilder {

    public AdLoaderBuilderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    // Unpacks a binder transaction and calls the matching builder method.
    @Override
    public final boolean A3(int code, Parcel data, Parcel reply) {

		switch (code) {
			// Code 1 is the only getter: it returns the built loader, which is written into the
			// reply after the no-exception marker.
			case 1:
				IAdLoader adLoader = this.getAdLoader();
				// The marker comes before the returned value, so a reader must consume it first.
				reply.writeNoException();
				X5.e(reply, adLoader);
				break;
			case 2:
				// A null binder skips the lookup and passes null to the setter; a local binder
				// yields the IAdListener directly, and a remote one gets an AdListenerProxy.
				IBinder adListenerBinder = data.readStrongBinder();
				IAdListener adListener = null;
				if (adListenerBinder != null) {
					IInterface adListenerInterface = adListenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
					if (adListenerInterface instanceof IAdListener) {
						adListener = (IAdListener) adListenerInterface;
					} else {
						adListener = new AdListenerProxy(adListenerBinder);
					}
				}
				X5.b(data);
				setAdListener(adListener);
				reply.writeNoException();
				break;
			case 3:
				// Same lookup as code 2, using the app-install listener descriptor; the listener
				// cases below repeat it with their own descriptor and proxy type.
				IBinder appInstallBinder = data.readStrongBinder();
				J9 appInstallListener = null;
				if (appInstallBinder != null) {
					IInterface appInstallInterface = appInstallBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
					if (appInstallInterface instanceof J9) {
						appInstallListener = (J9) appInstallInterface;
					} else {
						appInstallListener = new I9(appInstallBinder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener", 0);
					}
				}
				X5.b(data);
				setAppInstallAdLoadedListener(appInstallListener);
				reply.writeNoException();
				break;
			case 4:
				IBinder contentAdBinder = data.readStrongBinder();
				L9 contentAdListener = null;
				if (contentAdBinder != null) {
					IInterface contentAdInterface = contentAdBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
					if (contentAdInterface instanceof L9) {
						contentAdListener = (L9) contentAdInterface;
					} else {
						contentAdListener = new K9(contentAdBinder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener", 0);
					}
				}
				X5.b(data);
				setContentAdLoadedListener(contentAdListener);
				reply.writeNoException();
				break;
			case 5:
				// Reads must follow the sender's write order: template id, then the template
				// listener binder, then the click listener binder. Either binder may be null on
				// its own.
				String templateId = data.readString();
				IBinder templateBinder = data.readStrongBinder();
				P9 templateListener = null;
				if (templateBinder == null) {
					templateListener = null;
				} else {
					IInterface templateInterface = templateBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
					if (templateInterface instanceof P9) {
						templateListener = (P9) templateInterface;
					} else {
						templateListener = new O9(templateBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener", 0);
					}
				}
				IBinder clickBinder = data.readStrongBinder();
				N9 clickListener = null;
				if (clickBinder != null) {
					IInterface clickInterface = clickBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
					if (clickInterface instanceof N9) {
						clickListener = (N9) clickInterface;
					} else {
						clickListener = new M9(clickBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener", 0);
					}
				}
				X5.b(data);
				setCustomTemplateAdListeners(templateId, templateListener, clickListener);
				reply.writeNoException();
				break;
			case 6:
				// Parcelable arguments pass the type's CREATOR to X5.a, and the setter receives
				// the result cast to the expected type.
				m9 adOptions = (m9) X5.a(data, m9.CREATOR);
				X5.b(data);
				setAdOptions(adOptions);
				reply.writeNoException();
				break;
			case 7:
				// Unlike the other listener cases, a remote binder here is wrapped by
				// CorrelationIdProvider itself rather than by a separate proxy type.
				IBinder correlationBinder = data.readStrongBinder();
				CorrelationIdProvider correlationIdProvider = null;
				if (correlationBinder != null) {
					IInterface correlationInterface = correlationBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
					if (correlationInterface instanceof CorrelationIdProvider) {
						correlationIdProvider = (CorrelationIdProvider) correlationInterface;
					} else {
						correlationIdProvider = new CorrelationIdProvider(correlationBinder);
					}
				}
				X5.b(data);
				setCorrelationIdProvider(correlationIdProvider);
				reply.writeNoException();
				break;
			case 8:
				// Code 8 carries two arguments: the publisher listener binder is read first, then
				// the AdViewConfig parcelable, and both go to one setter call.
				IBinder publisherBinder = data.readStrongBinder();
				S9 publisherListener = null;
				if (publisherBinder != null) {
					IInterface publisherInterface = publisherBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
					if (publisherInterface instanceof S9) {
						publisherListener = (S9) publisherInterface;
					} else {
						publisherListener = new R9(publisherBinder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener", 0);
					}
				}
				AdViewConfig viewConfig = (AdViewConfig) X5.a(data, AdViewConfig.CREATOR);
				X5.b(data);
				setPublisherAdViewLoadedListener(publisherListener, viewConfig);
				reply.writeNoException();
				break;
			case 9:
				// View options are only unpacked and stored; nothing is written to the reply
				// beyond the marker.
				ViewOptions viewOptions = (ViewOptions) X5.a(data, ViewOptions.CREATOR);
				X5.b(data);
				setViewOptions(viewOptions);
				reply.writeNoException();
				break;
			case 10:
				IBinder unifiedBinder = data.readStrongBinder();
				V9 unifiedListener = null;
				if (unifiedBinder != null) {
					IInterface unifiedInterface = unifiedBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
					if (unifiedInterface instanceof V9) {
						unifiedListener = (V9) unifiedInterface;
					} else {
						unifiedListener = new T9(unifiedBinder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener", 0);
					}
				}
				X5.b(data);
				setUnifiedNativeAdLoadedListener(unifiedListener);
				reply.writeNoException();
				break;
			// Codes 11 and 12 have no case, so they reach default like any unknown code.
			case 13:
				Ma formatOptions = (Ma) X5.a(data, Ma.CREATOR);
				X5.b(data);
				setFormatOptions(formatOptions);
				reply.writeNoException();
				break;
			case 14:
				IBinder instreamBinder = data.readStrongBinder();
				Ra instreamCallback = null;
				if (instreamBinder != null) {
					IInterface instreamInterface = instreamBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
					if (instreamInterface instanceof Ra) {
						instreamCallback = (Ra) instreamInterface;
					} else {
						instreamCallback = new Qa(instreamBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback", 0);
					}
				}
				X5.b(data);
				setInstreamAdLoadCallback(instreamCallback);
				reply.writeNoException();
				break;
			case 15:
				LoaderOptions loaderOptions = (LoaderOptions) X5.a(data, LoaderOptions.CREATOR);
				X5.b(data);
				setLoaderOptions(loaderOptions);
				reply.writeNoException();
				break;
			// Returning false reports the code as unhandled, and no reply is written.
			default:
				return false;
		}
        // Each handled case breaks out to here, so the transaction is reported as consumed.
        return true;
    }
}
