/*
 * Provides one process-wide instance, created on first use, that posts runnables to the main
 * thread through the handler held in its MainThreadExecutor.
 */
package app.util.threading;

import android.os.Looper;

public final class ThreadingSingleton {
    public static final TaskQueue defaultTaskQueue = new TaskQueue(1);
	public static volatile ThreadingSingleton instance;
    public final MainThreadExecutor handlerHolder = new MainThreadExecutor();

    public static ThreadingSingleton getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking: the unlocked read above skips the lock once the instance is set,
        // and this second check stops two racing threads from each creating one.
        synchronized (ThreadingSingleton.class) {
            if (instance == null) {
                instance = new ThreadingSingleton();
            }
        }
        return instance;
    }
	
	
	public final void postToMainThread(Runnable runnable) {
		// The main-thread handler is created lazily, once.
		if (handlerHolder.mainHandler == null) {
			synchronized (handlerHolder.lock) {
				if (handlerHolder.mainHandler == null) {
					handlerHolder.mainHandler = MainThreadExecutor.createHandler(Looper.getMainLooper());
				}
			}
		}
		// Posting happens outside the lock, and Handler.post may be called from any thread.
		handlerHolder.mainHandler.post(runnable);
	}
}
