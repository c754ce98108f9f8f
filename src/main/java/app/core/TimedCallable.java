/*
 * Wraps a Callable so that, when called, it records the microseconds since construction as a timer
 * metric, then runs the delegate with the current thread's name tagged by the given name and
 * restored afterwards.
 */
package app.core;

import java.util.concurrent.Callable;

public final class TimedCallable implements Callable<Object> {

    public final String timerTag = "CYMEREN_THREADPOOL_TASK_TIME_TO_RUN_";

    public final String threadName;
    public final Callable delegate;
    public final long startMicros;

    public final long elapsedOffset = 0;

    public TimedCallable(String tag, Callable delegate) {
        this.threadName = tag;
        this.delegate = delegate;
        this.startMicros = System.nanoTime() / 1000;
    }

    @Override
    public final Object call() throws Exception {
        long microSeconds = System.nanoTime() / 1000;
        Log2.MetricType.MetricKind metricKind = Log2.MetricType.MetricKind.ADD_TIMER;
        // Queue wait in microseconds: created at 1,000 and called at 3,500 gives 2,500, since the
        // offset is zero.
        double value = (microSeconds - startMicros - elapsedOffset);
        Log2.metric(timerTag, metricKind, value);

        final String name = ThreadUtils.beginThread(threadName);
        try {
            return delegate.call();
        } finally {
            ThreadUtils.endThread(threadName, name);
        }
    }
}
