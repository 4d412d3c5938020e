/*
 * Wraps a task so that it runs with the calling thread lowered to Android's background priority.
 */
package app.thread;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Sets the current thread's priority before the task and does not restore it afterwards.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
