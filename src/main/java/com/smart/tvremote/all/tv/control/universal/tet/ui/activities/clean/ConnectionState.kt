/*
 * Lists the connection states the UI can be in as a sealed hierarchy, so a when over them can be
 * exhaustive. The connecting states carry the target DeviceInfo.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean

import theme.DeviceInfo

sealed class ConnectionState {
    data object OnResumeConnecting : ConnectionState()
    data class RecentConnecting(val deviceModel: DeviceInfo) : ConnectionState()
    data class FirstTimeConnect(val deviceModel: DeviceInfo) : ConnectionState()
    data object TvConnected : ConnectionState()
    data object ConnectionFailed : ConnectionState()
    data object TvDisconnected : ConnectionState()
    data object ForcelyDisconnect : ConnectionState()
    data object ForcelySilentlyDisconnect : ConnectionState()
    data object SilentlyConnect : ConnectionState()
    /**
     * Data class equality compares the lambda by reference, so two instances are equal only when
     * they hold the same lambda object.
     */
    data class SilentlyConnectAndDoSomething(val action: () -> Unit) : ConnectionState()
}
