// Stand-in for a Mobile Ads SDK class (the SDK is not served): what AdRequestConfig snapshots.
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {
    public final ArrayList<String> testDevices = new ArrayList<>();
    public final HashSet<String> keywords = new HashSet<>();
    public final Bundle extras = new Bundle();
    public final HashMap<String, String> extrasMap = new HashMap<>();
    public final HashSet<String> categories = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> blockedAdapters = new HashSet<>();
    public int errorCode;
    public boolean manualImpressions;
    public int versionCode;
}
