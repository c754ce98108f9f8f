package app.devices2

import theme.ConnType
import theme.ConnectionMode
import theme.DeviceType
import theme.RoomLocation

/**
 * One saved TV: a row of the SavedDevices table (DeviceDaoImpl binds and SavedDevicesCallable reads
 * the fields in this order). id is null until the database assigns it; ipAdress is the TV's address
 * (DeviceInfo.id), modelName its description, androidDeviceUri DeviceInfo.groupName.
 */
data class AdItem(
    @JvmField var id: Long?,
    @JvmField var name: String,
    @JvmField var originalName: String,
    @JvmField var ipAdress: String,
    @JvmField var modelName: String,
    @JvmField var connType: ConnType,
    @JvmField var location: RoomLocation,
    @JvmField var tvImgType: ConnectionMode,
    @JvmField var deviceType: DeviceType?,
    @JvmField var androidDeviceUri: String?
)
