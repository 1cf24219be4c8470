// Stand-in for a Mobile Ads SDK class (the SDK is not served): holds the local ad factory.
package ads;

import android.content.Context;
import android.util.Log;

import local.LocalAdFactory;

public final class AdManager {
    public Object localFactory = new LocalAdFactory();

    /** Logs that a creator fell back to its placeholder for the named format. */
    public static void reportFallback(Context context, String format) {
        Log.i("AdManager", "No " + format + " ad could be made; using a placeholder");
    }
}
