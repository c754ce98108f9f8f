package theme

/** The remote protocol of a TV; stored by name in the saved-device table (DeviceDaoImpl). */
enum class DeviceType { SAMSUNG, ANDROID, ROKU, OTHER, VIDAA, GARRALIA, FIRETV }
