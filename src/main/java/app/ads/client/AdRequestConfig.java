/*
 * Freezes an AdRequestBuilder into a request configuration, copying its scalar flags and wrapping
 * the builder's sets in read-only views.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequestConfig {
    public final int versionCode;
    public final Set keywords;
    public final Bundle extras;
    public final Set blockedAdapters;
    public final Set categories;
    public final boolean manualImpressions;
    public final Bundle networkExtras;
    public final int errorCode;
    public final ArrayList testDevices;
    /**
     * The constructor does not set it, so it stays 0 until assigned.
     */
    public long timestamp = 0;
	
	public AdRequestConfig(AdRequestBuilder builder) {
		// testDevices and both Bundles are the builder's own objects, shared and still mutable.
		this.testDevices = builder.testDevices;
        // unmodifiableSet wraps rather than copies, so later changes to the builder's set still
        // show through this field.
        this.keywords = Collections.unmodifiableSet(builder.keywords);
        this.extras = builder.extras;
		Collections.unmodifiableMap(builder.extrasMap);
        this.errorCode = builder.errorCode;
        this.categories = Collections.unmodifiableSet(builder.categories);
        this.networkExtras = builder.networkExtras;
        this.blockedAdapters = Collections.unmodifiableSet(builder.blockedAdapters);
        this.manualImpressions = builder.manualImpressions;
        this.versionCode = builder.versionCode;
	}
}
