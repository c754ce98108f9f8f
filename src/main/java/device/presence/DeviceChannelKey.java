/*
 * Immutable key pairing a device uuid with a channel name, used to look up per-channel state in
 * maps and sets. Both strings drive equality and hashing, so two keys built from the same strings
 * find the same entry.
 */
package device.presence;

/**
 * Key used retrieving outstanding tasks.
 */
public final class DeviceChannelKey {

	/** Unique device identifier */
	public final String uuid;
	
	/** Unique device-channel identifier */
	public final String channel;
	
	public DeviceChannelKey(final String uuid, final String channel) {
		if (com.google.gson.internal.c_2.f(uuid)) {
			throw new IllegalArgumentException("Input uuid is null");
		}
		if (com.google.gson.internal.c_2.f(channel)) {
			throw new IllegalArgumentException("Input channel is null");
		}
		this.uuid = uuid;
		this.channel = channel;
	}
	
	@Override
	public final boolean equals(Object object) {
		if (object instanceof DeviceChannelKey) {
			final DeviceChannelKey that = (DeviceChannelKey) object;
			return this.uuid.equals(that.uuid) && this.channel.equals(that.channel);
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		
		// The combination is uuid hash times 97 plus channel hash, so uuid hash 1 and channel hash
		// 2 give 99. Overflow wraps, and the result stays consistent with equals because both use
		// only these two fields.
		return this.uuid.hashCode() * 97 + this.channel.hashCode();
	}	
}
