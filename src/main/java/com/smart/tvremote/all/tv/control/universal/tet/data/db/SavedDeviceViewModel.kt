package com.smart.tvremote.all.tv.control.universal.tet.data.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.devices2.DeviceDao

class SavedDeviceViewModel(savedDevicesDao: DeviceDao) : ViewModel() {

    /**
     * Exposed so screens that hold this view model can query or edit saved devices directly.
     */
    val dao: DeviceDao = savedDevicesDao

    /**
     * The DAO flow becomes LiveData, so observers only receive rows while their lifecycle is
     * active.
     */
    val devices = savedDevicesDao.getAllDevices()
        .asLiveData()

    /** Removes the saved TV with this id; callers run it off the main thread. */
    fun deleteDevice(id: Long) = dao.deleteById(id)
}
