/*
 * Runs under Robolectric and checks that the threading singleton is one shared instance and that
 * work handed to it reaches the main looper. Work posted from a worker thread runs on the main
 * thread, and work posted from the main thread waits in the queue instead of running at once.
 */
package app.util.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadingSingletonTest {

    @Test
    public void postFromBackgroundThreadRunsOnMainLooper() throws InterruptedException {
        ThreadingSingleton singleton = ThreadingSingleton.getInstance();
        assertSame(singleton, ThreadingSingleton.getInstance());
        List<Thread> ranOn = new ArrayList<>();
        Thread worker = new Thread(() -> singleton.postToMainThread(() -> ranOn.add(Thread.currentThread())));
        worker.start();
        // Joining the worker first makes sure the post has happened before idle() drains the main
        // looper's queue.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ranOn.size());
        assertSame(Looper.getMainLooper().getThread(), ranOn.get(0));
    }

    @Test
    public void postFromMainThreadIsQueuedNotRunInline() {
        List<String> order = new ArrayList<>();
        // The test passes only if execute queues the task behind the caller's next line rather
        // than running it at once.
        ThreadingSingleton.defaultTaskQueue.execute(() -> order.add("posted"));
        order.add("caller");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("caller", "posted"), order);
    }
}
