// Stand-in for a Mobile Ads SDK class (the SDK is not served): the ads logger.
package logging;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
