package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import app.remote.AndroidTvEndpoint
import java.net.InetAddress

/**
 * Reports the TV at a fixed "host:port" as found, for where NSD cannot run (a JVM run against the
 * stand-in TV on 127.0.0.1). AndroidDevicesDialogFragment adds it when PREF_REMOTE
 * "androidtv_address" is set; unset (the default), only NSD finds TVs.
 */
class AddressDiscovery(private val address: String) : DiscoveryProvider() {

    override fun startDiscovery(listener: DiscoveryProviderListener) {
        val host = address.substringBeforeLast(':')
        val port = address.substringAfterLast(':').toInt()
        listener.onServiceFound(AndroidTvEndpoint(InetAddress.getByName(host), port, "/_androidtvremote2._tcp.", "Android TV"))
    }

    override fun stopDiscovery() {}
}
