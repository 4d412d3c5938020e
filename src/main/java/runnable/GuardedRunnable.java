package runnable;

/**
 * Wraps a task handed to a thread factory and runs it on the new thread.
 */
public final class GuardedRunnable implements Runnable {
    public final Runnable task;

    public GuardedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Runs the task directly; anything it throws reaches the thread's handler.
        task.run();
    }
}
