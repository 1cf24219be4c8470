/*
 * Each factory has its own counter starting at zero, and incrementAndGet makes the first name
 * background-1. Concurrent newThread calls still get distinct numbers.
 */
package app.util.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the pool threads of a MainThreadExecutor "background-1", "background-2", ... */
public final class BackgroundThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    public BackgroundThreadFactory(MainThreadExecutor owner) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "background-" + count.incrementAndGet());
    }
}
