/*
 * Shared threading helpers: two static pools whose threads come from a naming factory, wrappers
 * that time queued work before running it, and a pair of calls that tag the current thread's name
 * for a task and put it back afterwards. beginThread returns the old name, which the caller must
 * pass to endThread in a finally block.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils {

    public static final ThreadGroup threadGroup = new ThreadGroup("WPThreadGroup");

    /**
     * Unbounded cached pool used by runOnWorker; it creates threads as needed and reuses idle
     * ones.
     */
    public final static ExecutorService workerPool = Executors.newCachedThreadPool(new NamedThreadFactory("WPWorker"));

    /**
     * A single thread, so work passed to runOnMainThread runs one task at a time in submission
     * order.
     */
    public final static ScheduledExecutorService mainThreadPool =
            Executors.newScheduledThreadPool(1, new NamedThreadFactory("CalbeDorMainThread"));

    public static void endThread(String tag, String previousName) {
        final Thread thread = Thread.currentThread();
        if (tag != null) {
            // A null tag only skips the log; the name is restored either way.
            Log2.debug("ThreadUtils", "End " + thread.getName()  + " isInterrupted=" + thread.isInterrupted(), null);
        }
        Thread.currentThread().setName(previousName);
    }

    public static void runOnMainThread(String tag, Runnable runnable){
        TimedRunnable timedRunnable = new TimedRunnable(0, 0, runnable, "CYMEREN_MAIN_THREAD_TASK_TIME_TO_RUN_", tag);
        mainThreadPool.execute(timedRunnable);
    }

    public static void runOnWorker(String tag, Runnable runnable){
        TimedRunnable timedRunnable = new TimedRunnable(0, 0, runnable, "CYMEREN_THREADPOOL_TASK_TIME_TO_RUN_", tag);
        workerPool.execute(timedRunnable);
    }

    public static String beginThread(String tag) {
        final String name = Thread.currentThread().getName();
        // With a null tag the name is left unchanged, but it is still returned for endThread.
        if (tag != null) {
            Thread.currentThread().setName(name + "(" + tag + ")");
            Log2.debug("ThreadUtils", "Start " + Thread.currentThread().getName(), null);
        }

        return name;
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final String prefix;
        public final AtomicInteger nextIndex = new AtomicInteger(0);
        public static final AtomicInteger threadCounter = new AtomicInteger(0);

        public NamedThreadFactory(String name) {
            // Each factory takes the next global number, so two factories with the same name still
            // get distinct prefixes; the third factory built, for example, gets WP_3_ followed by
            // its name and an underscore.
            prefix = "WP_" + threadCounter.incrementAndGet() + "_" + name + "_";
        }

        @Override
        public final Thread newThread(Runnable r) {
            // Numbering starts at 0 for each factory, giving names such as the prefix plus 0, 1,
            // 2.
            Thread t = new Thread(threadGroup, r, prefix + nextIndex.getAndIncrement());
            return t;
        }
    }
}
