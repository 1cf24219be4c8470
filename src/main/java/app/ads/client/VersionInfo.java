/*
 * Binder interface returning two version strings, one for the SDK and one for the adapter.
 */
package app.ads.client;

import android.os.IInterface;

public interface VersionInfo extends IInterface {
    String getAdapterVersion();

    String getSdkVersion();
}
