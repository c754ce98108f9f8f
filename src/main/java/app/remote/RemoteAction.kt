package app.remote

/**
 * Capabilities a TV reports in a legacy (v1) packet; the raw payload as received.
 */
class RemoteAction(val payload: ByteArray)
