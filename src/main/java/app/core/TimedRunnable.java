/*
 * Wraps a Runnable so that each run logs how long it waited as a timer metric, and the thread name
 * is tagged while the delegate runs.
 */
package app.core;

public final class TimedRunnable implements Runnable {
    public final String tag;
    public long startMicros;
    public final String threadName;
    public final Runnable delegate;
    public long lastMicros;
    public final long limitMicros;

    public TimedRunnable(long startMicros, long lastMicros, Runnable delegate, String tag, String threadName) {
        this.tag = tag;
        this.threadName = threadName;
        this.delegate = delegate;
        // The constructor's startMicros argument becomes the initial offset subtracted from the
        // wait, while the start time is read from the clock; lastMicros is kept as limitMicros.
        this.limitMicros = lastMicros;
        this.startMicros = System.nanoTime() / 1000;
        this.lastMicros = startMicros;
    }

    @Override
    public final void run() {
        final long lastTimeMicros = this.limitMicros;
        long microSeconds = System.nanoTime() / 1000;

        Log2.MetricType.MetricKind metricKind = Log2.MetricType.MetricKind.ADD_TIMER;
        double value = (microSeconds - startMicros - lastMicros);
        Log2.metric(tag, metricKind, value);

        final String name = ThreadUtils.beginThread(threadName);
        try {
            delegate.run();
        } finally {
            ThreadUtils.endThread(threadName, name);
            // Resetting the start after each run makes a repeated run measure from the end of the
            // previous one, with limitMicros as the offset from then on.
            startMicros = System.nanoTime() / 1000;
            lastMicros = lastTimeMicros;
        }
    }
}
