/*
 * Creates threads through the platform's default factory, wraps each task in a GuardedRunnable,
 * and gives every thread the same fixed name.
 */
package app.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import runnable.GuardedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.defaultFactory.newThread(new GuardedRunnable(r));
        // All threads from one factory share threadName, so thread names cannot tell them apart.
        thread.setName(this.threadName);
        return thread;
    }
}
