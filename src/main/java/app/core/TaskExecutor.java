/*
 * Runs named tasks on a fixed-size thread pool. initialize must be called before submit, enqueue
 * or execute, and shutdown tears the pool down, after which it can be initialized again. Each Task
 * is stamped with an id, the shared ThreadTracker and the log tag, then handed to the pool; when
 * it runs, the tracker adds it to activeTasks and increments threadsInUse, and undoes both
 * afterwards. Both are guarded by lock, which lets enqueue reject work when every thread is busy
 * and lets shutdown cancel what is still running.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutor implements Executor {

    /**
     * Starts at 1 and grows with each enqueued task; initialize does not reset it, so ids keep
     * rising across reinitializations.
     */
    public int nextTaskId = 1;
    public ThreadTracker listener;
    public final Object lock = new Object();
    /**
     * Tasks currently running; null before the first initialize and after shutdown cancels, and
     * the tracker checks for that before counting.
     */
    public ArrayList activeTasks;

    public ThreadPoolExecutor threadPool = null;
    /**
     * Counts running tasks rather than live threads, and is compared with totalThreads when
     * rejectWhenBusy is set.
     */
    public AtomicInteger threadsInUse;
    public boolean initialized = false;

    /**
     * Taken from initialize's second argument; when true, enqueue throws instead of queueing if
     * all threads are busy.
     */
    public boolean rejectWhenBusy;
    public String tag = "TaskExecutor.";

    public int totalThreads;

    public TaskExecutor(String name) {
        tag = com.connectsdk.service.a_2.d("TaskExecutor.", name);
    }

    public final synchronized void submit(String s, Runnable r) {
        Task t = new Task(s, r);
        enqueue(t);
    }

    public final synchronized void enqueue(Task t) {
        if (!initialized) {
            throw new IllegalStateException("Task Executor not initialized");
        }
        synchronized (lock) {
            // The busy check counts only tasks that have started running: with 2 threads and 2
            // running, a third call throws, but tasks still waiting in the queue are not counted,
            // so several calls in quick succession can all pass.
            if (rejectWhenBusy) {
                int activeCount = threadsInUse.get();

                if (activeCount >= totalThreads) {
                    // No threads available. Reject the task
                    throw new RejectedExecutionException("No free threads for execution. #Threads in use :" + threadsInUse.get() + ". #Total threads :" + totalThreads);
                }
            }
        }
        // Ids are assigned under this method's monitor, so concurrent enqueues get distinct ids.
        t.id = nextTaskId++;
        t.taskListener = listener;
        t.logTag = tag;

        Log2.debug(tag, "Setting up task# " + t.id + " to execute. #Threads in use :" + threadsInUse.get() + ". #Total threads :" + totalThreads, null);

        // The queue is unbounded, so without rejectWhenBusy the task simply waits for a free
        // thread.
        threadPool.execute(t);
    }

    /**
     * A second call while initialized is ignored, so new arguments take effect only after
     * shutdown.
     */
    @Deprecated
    public final synchronized void initialize(int numThreads, boolean blockWhenBusy) {
        // Drop if already initialized and shutdown not called
        if (initialized) {
            Log2.debug(tag, "Task Executor already initialized. Skipping initialization", null);
            return;
        }

        // Core and maximum sizes are equal, so the pool never grows beyond numThreads; because
        // core timeout is allowed, idle threads exit after 60 seconds and are recreated on demand.
        ThreadPoolExecutor s = new ThreadPoolExecutor(
                (numThreads), // Min number of threads
                (numThreads), // Max number of threads
                60L, TimeUnit.SECONDS, // Idle timeout
                new LinkedBlockingQueue(), // Queue of pending tasks
                new ThreadUtils.NamedThreadFactory(tag));
        s.allowCoreThreadTimeOut(true);
        threadPool = s;
        totalThreads = numThreads;
        // Both tracking structures are replaced under the lock, so the tracker sees either the old
        // null or the new pair.
        synchronized (lock) {
            activeTasks = new ArrayList();
            threadsInUse = new AtomicInteger(0);
        }
        listener = new ThreadTracker();
        initialized = true;
        this.rejectWhenBusy = blockWhenBusy;
    }

    /**
     * Shutdown executor service that was initialized.
     */
    public final synchronized void shutdown(long maxGraceTime, long maxHardTime) {
        // Waits up to maxGraceTime ms for tasks to finish, then cancels tracked tasks and waits
        // the rest of maxHardTime; for example, 1000 and 5000 give a 1 s graceful wait followed by
        // up to 4 s more after cancelling. A grace time of zero skips the first wait.
        if (threadPool != null && !threadPool.isShutdown()) {
            //Prevent thread pool from accepting new tasks
            threadPool.shutdown();

            //First wait for tasks to complete gracefully.
            if (maxGraceTime > 0) {
                try {
                    threadPool.awaitTermination(maxGraceTime, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ie) {
                    Log2.warning(tag, "Interrupted waiting for Server termination", ie);
                    Thread.currentThread().interrupt();
                }
            }
            // Cancelling happens only if tasks are still running; activeTasks is then set to null
            // even when empty, so later addTask and removeTask calls only log.
            if (!threadPool.isTerminated()) {
                synchronized (lock) {
                    if (activeTasks != null) {
                        if (!activeTasks.isEmpty()) {
                            for (Task task : (ArrayList<Task>)activeTasks) {
                                task.cancel();
                            }
                        }
                    }
                    activeTasks = null;
                }
                //Wait for the rest of the hard limit
                long gracePeriod = maxHardTime - maxGraceTime;
                // Skipped when the thread was interrupted during the first wait, because the
                // interrupt flag was restored above.
                if (gracePeriod > 0 && !Thread.currentThread().isInterrupted()) {
                    try {
                        threadPool.awaitTermination(gracePeriod, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException ie) {
                        Log2.warning(tag, "Interrupted waiting for Server termination", ie);
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // The pool reference and flag are cleared even if tasks are still running, so enqueue
            // now throws IllegalStateException.
            threadPool = null;
            initialized = false;
        } else {
            Log2.info(tag, "Executor Service was already shutdown", null);
        }
    }

    @Override
    public final synchronized void execute(Runnable r) {
        // An unnamed task, so its thread label gets no suffix.
        final Task t = new Task();
        t.work = r;
        enqueue(t);
    }

    /**
     * Unit of work run by the pool; enqueue fills id, taskListener and logTag before execution.
     */
    public static class Task implements Runnable {
        public String nameSuffix;
        public Runnable work;
        public int id;
        public TaskListener taskListener;
        public String logTag;
        public Task() {
        }

        public Task(String nameSuffix, Runnable work) {
            this.work = work;
            this.nameSuffix = nameSuffix;
        }

        public void runWork() {
            if (work != null) {
                work.run();
            }
        }

        public final String threadLabel() {
            if (nameSuffix == null) {
                return "";
            } else {
                return "_" + nameSuffix;
            }
        }

        /**
         * Called by shutdown on tasks still running after the grace wait; subclasses can override
         * it to stop their work.
         */
        public void cancel() {
            // Does nothing by default
        }

        @Override
        public final void run() {
            // The thread is renamed for the task's duration, for example to name(#7_scan) for id 7
            // and suffix scan, and restored in the outer finally.
            final String threadIdentifier = ThreadUtils.beginThread("#" + id + threadLabel());
            try {
                try {
                    // Exceptions from the work are logged, not rethrown, so a failing task does
                    // not end the pool thread, and removeTask still runs.
                    if (taskListener != null) {
                        ((ThreadTracker) taskListener).addTask(this);
                    }
                    runWork();
                } catch (Exception e1) {
                    Log2.error(logTag, "Exception when executing task with ID :" + id, e1);
                    if (taskListener != null) {
                        Log2.error(logTag, "Error executing task :" + id + ". Error Code :" + 0, null);
                    }
                } finally {
                    try {
                        if (taskListener != null) {
                            ((ThreadTracker) taskListener).removeTask(this);
                        }
                    } catch (Exception e2) {
                        Log2.error(logTag, "Exception when completing task with ID :" + id, e2);
                    }
                }
            } finally {
                ThreadUtils.endThread(threadLabel(), threadIdentifier);
            }
        }
    }

    /**
     * Callback interface for thread life cycle events pertaining to active thread lists.
     */
    public interface TaskListener {
    }

    /**
     * TaskListener implementation that keeps track of all threads that are executing in the thread pool.
     */
    public final class ThreadTracker implements TaskListener {
        /**
         * Decrements and removes only while activeTasks exists; after shutdown it only logs and
         * leaves the counter untouched.
         */
        public final void removeTask(Task task) {
            TaskExecutor taskExecutor = TaskExecutor.this;
            synchronized (taskExecutor.lock) {
                if (taskExecutor.activeTasks == null) {
                    Log2.debug(taskExecutor.tag, "Executor shutdown already. Not removing task : " + task.id + ". #Threads in use :" + taskExecutor.threadsInUse + ". #Total threads :" + taskExecutor.totalThreads, null);
                } else {
                    taskExecutor.threadsInUse.decrementAndGet();
                    taskExecutor.activeTasks.remove(task);
                }
            }
        }

        /**
         * Counts the task as running only while activeTasks exists; after shutdown the task still
         * runs but is not tracked.
         */
        public final void addTask(Task task) {
            synchronized (TaskExecutor.this.lock) {
                if (activeTasks == null) {
                    Log2.debug(tag, "Executor shutdown already. Could not execute task: " + task.id + ". #Threads in use :" + threadsInUse + ". #Total threads :" + totalThreads, null);
                } else {
                    threadsInUse.incrementAndGet();
                    activeTasks.add(task);
                }
            }
        }
    }
}
