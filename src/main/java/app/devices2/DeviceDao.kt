package app.devices2

import kotlinx.coroutines.flow.Flow

/** The saved TVs (SavedDevices table); DeviceDaoImpl runs each call on the calling thread, off the main one. */
interface DeviceDao {
    fun insert(adItem: AdItem)
    /**
     * Takes the database row id (AdItem.id) of the saved TV.
     */
    fun deleteById(j: Long)
    fun deleteWifiDevices()
    fun getAllDevices(): Flow<List<AdItem>>
}
