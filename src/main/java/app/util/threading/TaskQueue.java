package app.util.threading;

import java.util.concurrent.Executor;

/** Runs each command on the main thread through ThreadingSingleton.postToMainThread. */
public final class TaskQueue implements Executor {

    public TaskQueue(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        ThreadingSingleton.getInstance().postToMainThread(command);
    }
}
