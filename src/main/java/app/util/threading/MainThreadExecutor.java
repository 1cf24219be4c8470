/*
 * Holds a four-thread background pool and a main-thread Handler that is created lazily, and builds
 * Handlers for a given Looper.
 */
package app.util.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor {

    public final ExecutorService executor;
	/**
	 * Starts null; ThreadingSingleton fills it under lock, and volatile lets its unlocked first
	 * check see the finished Handler.
	 */
	public volatile Handler mainHandler;
	public final Object lock = new Object();
	
    public MainThreadExecutor() {
        // Each worker thread comes from a BackgroundThreadFactory that is given this holder.
        executor = Executors.newFixedThreadPool(4, new BackgroundThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerApi28.createAsync(looper);
        } else {
            // Uses the (Looper, Callback, boolean) constructor through reflection, else a plain Handler.
            try {
                // Below API 28 the boolean constructor is looked up by reflection, with true as
                // its last argument; any lookup or invocation failure falls back to a plain
                // Handler.
                return Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignore) {
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
        }
    }
}
