/*
 * Binder interface with a single callback that takes an AdError.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(AdError adError);
}
