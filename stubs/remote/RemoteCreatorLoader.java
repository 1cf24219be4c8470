// Stand-in for a Mobile Ads SDK class (the SDK is not served): loads creators from the remote ads module.
package remote;

import android.content.Context;

import util.RemoteCreatorException;

public final class RemoteCreatorLoader {
    /** There is no remote ads module here, so every load fails. */
    public static Object loadCreator(Context context, String className, Object binderAdapter) throws RemoteCreatorException {
        throw new RemoteCreatorException("No remote ads module holds " + className);
    }
}
