package device.presence;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * {@link TimeUnit} delayed lost confirmation task for a device channel.
 */
public final class DelayedDeviceTask implements Delayed {

	/**
	 * A multiplication factor used with {@link DelayedDeviceTask#intervalMillis} to lengthen
	 * the interval of outstanding {@link DelayedDeviceTask}. Set
	 * upper limit to avoid infinite lengthening of specific monitoring task.
	 */
	public final int multiplier;
	/**
	 * {@link TimeUnit} delayed time interval in milliseconds for {@link DelayedDeviceTask}
	 */
	public final long intervalMillis;
	/**
	 * Device uuid
	 */
	public final String uuid;

	/**
	 * Device channel
	 */
	public final String channel;
	/**
	 * Absolute time at which this task expires.
	 */
	public final long expiryMillis;

	/**
	 * Initialize a {@link DelayedDeviceTask} task with specified interval and
	 * device information. {@code expiryMillis} is determined by multiplying
	 * {@code multiplier} with {@code intervalMillis}.
	 *
	 * @param multiplier Multiplication factor for {@code interval}
	 * @param intervalMillis Interval after which this task expires
	 * @param uuid Device UUID
	 * @param channel Device channel
	 */
	public DelayedDeviceTask(int multiplier, long intervalMillis, String uuid, String channel) {

		if (intervalMillis < 0) {
			throw new IllegalArgumentException("Invalid confirm interval, interval=" + intervalMillis);
		}
		// Only the upper bound is checked; a zero or negative multiplier gives an expiry at or
		// before now.
		if (multiplier > 4) {
			throw new IllegalArgumentException("Input multiply factor exceeds maximum allowed multiple factor, factor=" + multiplier);
		}
		if (com.google.gson.internal.c_2.f(uuid)) {
			throw new IllegalArgumentException("Invalid input uuid, uuid=" + uuid);
		}
		if (com.google.gson.internal.c_2.f(channel)) {
			throw new IllegalArgumentException("Invalid input channel, channel=" + channel);
		}

		// The expiry is an absolute wall-clock time. With multiplier 2 and 60000 ms it is now plus
		// 120000 ms. Changing the clock shifts when the task becomes due.
		this.expiryMillis = multiplier * intervalMillis + System.currentTimeMillis();
		this.multiplier = multiplier;
		this.intervalMillis = intervalMillis;
		this.uuid = uuid;
		this.channel = channel;
	}

	@Override
	public final int compareTo(Delayed o) {
		final Delayed delayed = o;
		if (delayed instanceof DelayedDeviceTask) {
			final DelayedDeviceTask that = (DelayedDeviceTask) delayed;
			// Tasks are ordered only by expiry, so two tasks with the same expiry compare as
			// equal.
			return Long.valueOf(this.expiryMillis).compareTo(Long.valueOf(that.expiryMillis));
		}
		// The queue holds only this type, so the other branch is not reached in normal use.
		throw new UnsupportedOperationException();
	}

	@Override
	public final long getDelay(TimeUnit unit) {
		final long now = System.currentTimeMillis();
		final long diff = this.expiryMillis - now;
		// A negative difference means the task is overdue, and DelayQueue can hand it out.
		return unit.convert(diff, TimeUnit.MILLISECONDS);
	}

}
