package app.roku

/**
 * One entry of the DiscoveryManager2 queue: an ECP key name (press, down or up) or a channel id to
 * launch.
 */
class RemoteCommand(@JvmField val type: CommandType, @JvmField val argument: String) {
    /**
     * argument is a key name for the three key types and a channel id for LAUNCH_CHANNEL.
     */
    enum class CommandType { KEY_PRESS, KEY_DOWN, KEY_UP, LAUNCH_CHANNEL }
}
