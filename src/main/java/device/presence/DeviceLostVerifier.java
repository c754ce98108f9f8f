package device.presence;

import java.util.Iterator;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.TimeUnit;

import app.core.Log2;
import app.core.TaskExecutor;
import device.services.DiscoveryHost;

/**
 * Verifies lost device channels. Every monitored device-channel pair is put into
 * {@link #delayQueue} as a {@link DelayedDeviceTask}. When a task expires,
 * {@link DeviceLostTaskDispatcher} checks whether the device and channel are still
 * recorded and pings the channel. If the ping fails, the task is queued again with
 * twice the multiplier until {@code multiplier} of {@link DelayedDeviceTask} would
 * exceed its maximum allowed value.
 */
public final class DeviceLostVerifier {

	/** Default delay between lost confirmations */
    public static final long defaultRetryDelayMillis = TimeUnit.MINUTES.toMillis(1);

    /**
     * {@link TimeUnit} delayed {@link DelayedDeviceTask} instances
     *
     * @see DelayQueue
     */
    public final DelayQueue<DelayedDeviceTask> delayQueue;

    /**
     * {@link TimeUnit} delayed time interval in milliseconds for outstanding
     * {@link DelayedDeviceTask}.
     */
    public final long delayMillis;

    /** Initial delay of 2 seconds */
    public static final long initialDelayMillis = TimeUnit.SECONDS.toMillis(2);

    /** Confirmation delay of 5 seconds */
    public static final long confirmDelayMillis = TimeUnit.SECONDS.toMillis(5);

	/** Thread dispatcher for dispatching lost device task */
	public DeviceLostTaskDispatcher lostTaskDispatcher;
	/** Notification client executor service */
	public final TaskExecutor executor;
	/** Instance of discovery manager */
	public final DiscoveryHost manager;

    /**
     * Create an instance of this class
     */
    public DeviceLostVerifier(DiscoveryHost manager) {
        this.manager = manager;
        this.delayMillis = defaultRetryDelayMillis;
        this.delayQueue = new DelayQueue<>();
        this.executor = new TaskExecutor("DeviceLostVerifier");
    }

    /**
     * Takes next available {@link DelayedDeviceTask} from {@link DelayQueue}. If no
     * such instance if currently available it blocks.
     *
	 * @return Next {@link DelayedDeviceTask} from {@link #delayQueue}, or
	 * {@code null} if interrupted while waiting
     */
    final DelayedDeviceTask take() {
		DelayedDeviceTask task = null;
		try {
            task = this.delayQueue.take();
        } catch (final InterruptedException iex) {
            Log2.debug("DeviceLostVerifier",
                    "Interrupted while waiting for next task", null);
        }
		return task;
    }

    /**
     * Re-queue an existing task which will get double than original delay time.
     *
     * @param task Contains information about next action to be taken after specific delay timeout
     */
    final synchronized void reschedule(final DelayedDeviceTask task) {

        DelayedDeviceTask retryTask = null;
		// The multiplier goes 1, 2, 4 and then stops. With a 60000 ms interval the waits are 60 s,
		// 120 s and 240 s, and the pair is then dropped after the failure at 4.
		final int nextMultiplier = task.multiplier * 2;
		if (nextMultiplier <= 4) {
			// Create new task
			retryTask =
                new DelayedDeviceTask(nextMultiplier,
                	task.intervalMillis, task.uuid, task.channel);
		}
		// Check if such task already exists in the queue, then don't
        final String uuid = task.uuid;
        final String channel = task.channel;
        if (retryTask != null) {
            // Return if same kind of task exists
            for (DelayedDeviceTask delayedTask : this.delayQueue) {
                // The task just taken has already left the queue, so any match found here is a
                // separate task that monitor queued in the meantime. In that case no retry is
                // added.
                if (delayedTask.uuid.equals(uuid) &&
                        delayedTask.channel.equals(channel)) {
                    return;
                }
            }
            this.delayQueue.add(retryTask);
        }
    }

    /**
     * Inserts specified device-channel pair into a {@link DelayedDeviceTask} instance
     * and adds it to {@link #delayQueue}, replacing any outstanding task with exactly
     * same {@code uuid} and {@code channel}. Cloud channels are not queued.
     *
     * @param uuid Device uuid
     * @param channel Device channel
     */
    final synchronized void monitor(final String uuid, final String channel) {
        // Any pending task for the pair is removed first, so each pair has at most one queued task
        // here.
        cancel(uuid, channel);
        // Cloud channels are still cancelled above but are never queued again.
        if (!"cloud".equals(channel)) {
            this.delayQueue.add(new DelayedDeviceTask(1, this.delayMillis, uuid, channel));
        }
    }

    /**
     * Cancels all currently outstanding {@link DelayedDeviceTask} with
     * device uuid and channel.
     *
     * @param uuid Device uuid
     * @param channel Device channel
     */
    public final synchronized void cancel(final String uuid, final String channel) {

        // The iterator's remove takes entries out of the DelayQueue itself. Every match is
        // removed, not just the first.
        final Iterator<DelayedDeviceTask> iterator = this.delayQueue.iterator();
        while (iterator.hasNext()) {
            final DelayedDeviceTask device = iterator.next();
            if (device.uuid.equals(uuid) && device.channel.equals(channel)) {
                iterator.remove();
            }
        }
    }
}
