/*
 * Runs a thread loop that takes expired lost checks from the lost verifier's delay queue and hands
 * each to the executor as a ping job. The job cancels monitoring when the store no longer records
 * the device with that channel. On a successful ping it tells the channel's clients the device is
 * found. On a failed ping it asks the verifier to reschedule with a larger delay.
 */
package device.presence;

import java.util.HashSet;

import app.core.DeviceUtils;
import app.core.Log2;
import app.core.TaskExecutor;
import app.core.ThreadUtils;
import device.Device2;
import device.services.DeviceServicesRecord;
import device.services.DiscoveryClient;
import device.services.DiscoveryHost;
import device.services.DiscoveryStore;

/**
 * Device lost task dispatcher.
 */
public final class DeviceLostTaskDispatcher extends Thread {
	
	/** Device lost verifier */
	public final DeviceLostVerifier lostVerifier;
	/** Notification client executor service */
	public final TaskExecutor executor;
	/** Instance of discovery manager */
	public final DiscoveryHost manager;
	/**
	 * Initialize instance with specified parameters.
	 * 
	 * @param lostVerifier
	 * @param manager
	 * @param executor
	 */
	public DeviceLostTaskDispatcher(final DeviceLostVerifier lostVerifier,
		final DiscoveryHost manager, final TaskExecutor executor) {

		super(ThreadUtils.threadGroup, "DeviceLostTaskDispatcher");
        this.lostVerifier = lostVerifier;
        this.manager = manager;
        this.executor = executor;
    }

    @Override
	public final void run() {
		
		while (!Thread.currentThread().isInterrupted()) {
			// take blocks until some task's expiry has passed. A null result means the wait was
			// interrupted and stops the thread.
			final DelayedDeviceTask lostTask = this.lostVerifier.take();
			if (lostTask == null) {
				break;
			}
			boolean initialized;
			// The flag is read under the executor's lock, and expired tasks are discarded while it
			// is false.
			synchronized (this.executor) {
				initialized = this.executor.initialized;
			}
			if (initialized) {
				this.executor.enqueue(new DeviceLostTask(lostTask));
			}
		}
	}	
	
	/**
	 * Pings the channel of an expired lost confirmation task.
	 */
	public final class DeviceLostTask extends TaskExecutor.Task {
		
		public final DelayedDeviceTask task;

		public DeviceLostTask(final DelayedDeviceTask task) {
			this.task = task;
		}

		@Override
		public final void runWork() {
			final DelayedDeviceTask task = this.task;
			final String uuid = task.uuid;
			final String channel = task.channel;
			
			Device2 device;
			final DiscoveryStore store = DeviceLostTaskDispatcher.this.lostVerifier.manager.store;
			// The record lookup happens while holding the store's monitor.
			synchronized (store) {
				device = null;
				if (!com.google.gson.internal.c_2.f(uuid)) {
					final DeviceServicesRecord record = store.getRecord(uuid);
					if (record != null) {
						device = record.getDevice();
					}
				}
			}

			// A device that lost this channel's route counts as missing, so its checks are
			// cancelled rather than pinged.
			if (device == null || device.getRoutesSize() == 0 || !device.routes.containsKey(channel)) {
				device = null;
			}
			if (device == null) {
				DeviceLostTaskDispatcher.this.lostVerifier.cancel(uuid, channel);
				return;
			}
			// Lost checks use a fixed 30000 timeout for every channel.
			final boolean status = DeviceUtils.ping(device,
                channel, 30000);

			Log2.debug("DeviceLostTaskDispatcher", "device=" + DeviceUtils.describeShort(device)
                + ", channel=" + channel + ", success=" + status, null);

			// On success nothing is requeued, so monitoring of this pair ends here.
			if (status) {
				final DiscoveryHost manager = DeviceLostTaskDispatcher.this.manager;
				for (DiscoveryClient client : (HashSet<DiscoveryClient>) DiscoveryHost.getClients(channel)) {
					manager.notifyDeviceFound(client, device);
				}
			}
			else {
				// reschedule doubles the multiplier: 1 becomes 2, then 4. From 4 the next value,
				// 8, exceeds the limit, so nothing is queued and monitoring stops.
				DeviceLostTaskDispatcher.this.lostVerifier.reschedule(task);
			}
		}
	}
}
