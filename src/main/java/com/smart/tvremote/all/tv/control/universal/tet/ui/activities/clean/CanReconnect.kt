package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean

/** A lost session is resumed only for a chosen TV while the phone is still on the network it was found on. */
internal suspend fun AndroidRemoteViewModel.canReconnect(): Boolean =
    selectedDevice != null && controller.endpoint != null && isSameNetworkConnected()
