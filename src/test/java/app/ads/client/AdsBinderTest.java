/*
 * Checks the ad client's binder layer three ways: proxies are wired to local listeners or
 * hand-built remotes and their calls and replies are checked, the loader and builder stubs get
 * hand-built transactions through send, and Parcelable types are written and read back through
 * roundTrip. The anonymous loader and builder handlers append everything they receive to the calls
 * field, so the assertions read entries by position in call order. JUnit makes a new instance per
 * test method, so each test starts with an empty calls list.
 */
package app.ads.client;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adoptions.LoaderOptions;
import adoptions.ViewOptions;

@RunWith(RobolectricTestRunner.class)
public class AdsBinderTest {
    /**
     * Descriptor prefix that the proxies and LocalAppInstall join with an interface suffix.
     */
    private static final String ADS = "com.google.android.gms.ads.internal.";
    /**
     * Every handler here appends its arguments in call order. For example, loader code 5 with
     * (request, 4) appends the request and then the Integer 4.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Fixed replies let the stub test match code 2 to "adapter", code 3 to the loading flag (read
     * back as the int 1) and code 4 to "mediation".
     */
    private final AdLoaderStub loader = new AdLoaderStub() {
        public void loadAd(AdRequestParcel r) { calls.add(r); }
        public String getAdapterName() { return "adapter"; }
        public boolean isLoading() { return true; }
        public String getMediationAdapterClassName() { return "mediation"; }
        public void loadAdWithRequest(AdRequestParcel r, int count) { calls.addAll(Arrays.asList(r, count)); }
    };

    /**
     * getAdLoader returns the loader field itself, so builder code 1 must hand back that same
     * object as its reply binder.
     */
    private final AdLoaderBuilderStub builder = new AdLoaderBuilderStub() {
        public IAdLoader getAdLoader() { return loader; }
        public void setAdListener(IAdListener l) { calls.add(l); }
        public void setAppInstallAdLoadedListener(J9 l) { calls.add(l); }
        public void setContentAdLoadedListener(L9 l) { calls.add(l); }
        public void setCustomTemplateAdListeners(String id, P9 t, N9 c) { calls.addAll(Arrays.asList(id, t, c)); }
        public void setAdOptions(m9 o) { calls.add(o); }
        public void setCorrelationIdProvider(CorrelationIdProvider p) { calls.add(p); }
        public void setPublisherAdViewLoadedListener(S9 l, AdViewConfig c) { calls.addAll(Arrays.asList(l, c)); }
        public void setViewOptions(ViewOptions o) { calls.add(o); }
        public void setUnifiedNativeAdLoadedListener(V9 l) { calls.add(l); }
        public void setFormatOptions(Ma o) { calls.add(o); }
        public void setInstreamAdLoadCallback(Ra c) { calls.add(c); }
        public void setLoaderOptions(LoaderOptions o) { calls.add(o); }
    };

    /**
     * Built with the app-install listener descriptor and passed to builder code 3. The expected
     * kinds list records it under its own class name, while the plain binder sent to code 4 is
     * recorded as K9.
     */
    static class LocalAppInstall extends W5 implements J9 {
        LocalAppInstall() { super(ADS + "formats.client.IOnAppInstallAdLoadedListener"); }
        /**
         * Returns false for every code, so it never handles a transaction itself.
         */
        public boolean A3(int code, Parcel data, Parcel reply) { return false; }
    }

    /** Returns the stub's reply, or null when it refuses the code. */
    private static Parcel send(IBinder stub, int code, Object... args) throws Exception {
        // The interface token goes first so the layout matches what the stub reads. Each argument
        // is then written by its type. Anything that is not Parcelable, String or Integer is cast
        // and written as a strong binder, and that includes null, which the code 5 row relies on.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        for (Object arg : args) {
            if (arg instanceof Parcelable) X5.c(data, (Parcelable) arg);
            else if (arg instanceof String) data.writeString((String) arg);
            else if (arg instanceof Integer) data.writeInt((Integer) arg);
            else data.writeStrongBinder((IBinder) arg);
        }
        Parcel reply = Parcel.obtain();
        // A false return means the stub refused the code. The reply must then be empty, showing
        // that nothing was written for an unknown code.
        if (!stub.transact(code, data, reply, 0)) {
            assertEquals(0, reply.dataSize());
            return null;
        }
        // readException rethrows an exception recorded by the stub, so a failing handler fails the
        // test here. After it, the reply is positioned at the result.
        reply.readException();
        return reply;
    }

    /**
     * The inspector listener's entries take calls positions 0 and 1, so the paid-event record
     * lands at position 2.
     */
    @Test
    public void proxiesReachTheirListenersAndBringBackReplies() {
        AdInspectorClosedListenerStub inspector = new AdInspectorClosedListenerStub() {
            public void onAdInspectorClosed(AdError error) { calls.add(error); }
        };
        AdInspectorClosedProxy closed = new AdInspectorClosedProxy(inspector, ADS + "client.IOnAdInspectorClosedListener", 0);
        closed.onAdInspectorClosed(new AdError(3));
        // A null error still reaches the listener, as null.
        closed.onAdInspectorClosed(null);
        assertEquals(3, ((AdError) calls.get(0)).code);
        assertNull(calls.get(1));

        // Records the ParcelableRecord sent with code 1 and answers every code with the int 7.
        // isTest reads that 7 back as true.
        W5 remote = new W5(ADS + "client.IOnPaidEventListener") {
            public boolean A3(int code, Parcel data, Parcel reply) {
                if (code == 1) calls.add(X5.a(data, ParcelableRecord.CREATOR));
                reply.writeNoException();
                reply.writeInt(7);
                return true;
            }
        };
        PaidEventListenerProxy paid = new PaidEventListenerProxy(remote);
        assertTrue(paid.isTest());
        paid.onPaidEvent(new ParcelableRecord(1, 2, 3L, "USD"));
        assertEquals("USD", ((ParcelableRecord) calls.get(2)).message);

        // Replies "v" followed by the transaction code, so each getter's result names the code it
        // used: the SDK version is code 1 and the adapter version is code 2.
        W5 versions = new W5("version") {
            public boolean A3(int code, Parcel data, Parcel reply) {
                reply.writeNoException();
                reply.writeString("v" + code);
                return true;
            }
        };
        VersionInfoProxy version = new VersionInfoProxy(versions, "version", 0);
        assertEquals(List.of("v1", "v2"), List.of(version.getSdkVersion(), version.getAdapterVersion()));
    }

    @Test
    public void stubsHandleEveryCodeAndRefuseOthers() throws Exception {
        // These two calls return nothing worth checking. Their effect is the first three calls
        // entries: request, request, 4.
        send(loader, 1, new AdRequestParcel());
        send(loader, 5, new AdRequestParcel(), 4);
        assertEquals("adapter", send(loader, 2).readString());
        assertEquals(1, send(loader, 3).readInt());
        assertEquals("mediation", send(loader, 4).readString());
        // Code 6 is beyond the loader's range, so it is refused with an empty reply.
        assertNull(send(loader, 6));
        IBinder remote = new Binder();
        assertSame(loader, send(builder, 1).readStrongBinder());
        // Each row is a code followed by its arguments. Codes 11 and 12 are left out and are
        // checked as refused below.
        Object[][] sends = {{2, remote}, {3, new LocalAppInstall()}, {4, remote}, {5, "template", remote, null},
                {6, new m9()}, {7, remote}, {8, remote, new AdViewConfig()}, {9, new ViewOptions()}, {10, remote},
                {13, new Ma()}, {14, remote}, {15, new LoaderOptions()}};
        for (Object[] s : sends) {
            assertNotNull(send(builder, (Integer) s[0], Arrays.copyOfRange(s, 1, s.length)));
        }
        assertNull(send(builder, 11));
        assertNull(send(builder, 12));
        List<Object> kinds = new ArrayList<>();
        // Interfaces and Parcelables are reduced to their simple class names, while strings, ints
        // and nulls stay as they are.
        for (Object arg : calls) {
            kinds.add(arg instanceof IInterface || arg instanceof Parcelable ? arg.getClass().getSimpleName() : arg);
            // Any recorded V5 must answer asBinder with the shared remote binder it was built
            // from.
            if (arg instanceof V5) assertSame(remote, ((V5) arg).asBinder());
        }
        assertEquals(Arrays.asList("AdRequestParcel", "AdRequestParcel", 4, "AdListenerProxy", "LocalAppInstall", "K9",
                "template", "O9", null, "m9", "CorrelationIdProvider", "R9", "AdViewConfig", "ViewOptions", "T9", "Ma",
                "Qa", "LoaderOptions"), kinds);
    }

    /**
     * Writes 99 after the value and checks it is the next int once the creator has read. This
     * proves the creator consumed exactly the value's bytes, no more and no fewer.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(99, parcel.readInt());
        return read;
    }

    @Test
    public void parcelablesReadBackEqualNullsIncluded() {
        assertEquals(7, roundTrip(new IntParcelable(7), IntParcelable.CREATOR).value);
        assertEquals(-2, roundTrip(new ParcelableCode(-2), ParcelableCode.CREATOR).code);
        ParcelableRecord r = roundTrip(new ParcelableRecord(1, 2, 3L, "USD"), ParcelableRecord.CREATOR);
        assertEquals(Arrays.asList(1, 2, 3L, "USD"), Arrays.asList(r.type, r.code, r.timestamp, r.message));
        // A null message survives the round trip as null.
        r = roundTrip(new ParcelableRecord(4, 5, 6L, null), ParcelableRecord.CREATOR);
        assertEquals(Arrays.asList(4, 5, 6L, null), Arrays.asList(r.type, r.code, r.timestamp, r.message));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ParcelableAdResponse a = roundTrip(new ParcelableAdResponse("unit", 9L, new AdError(3), extras, "request",
                "format", "mediation", "network"), ParcelableAdResponse.CREATOR);
        assertEquals(Arrays.asList("unit", 9L, 3, "v", "request", "format", "mediation", "network"), Arrays.asList(a.adUnitId,
                a.expiry, a.adError.code, a.extras.getString("k"), a.requestId, a.formatName, a.mediationId, a.networkName));
        // Every nullable field is null here, yet the expiry and the network name read back intact.
        a = roundTrip(new ParcelableAdResponse(null, 1L, null, null, null, null, null, "network"), ParcelableAdResponse.CREATOR);
        assertEquals(Arrays.asList(null, 1L, null, null, null, null, null, "network"), Arrays.asList(a.adUnitId,
                a.expiry, a.adError, a.extras, a.requestId, a.formatName, a.mediationId, a.networkName));
    }
}
