/*
 * Handler.createAsync is available only from API 28; its messages are not held back by
 * synchronization barriers.
 */
package app.util.threading;

import android.os.Handler;
import android.os.Looper;

/** API 28+ path of MainThreadExecutor.createHandler. */
public final class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
