package theme

/** How a saved TV is reached; stored by name in the saved-device table (DeviceDaoImpl). */
enum class ConnType { IR, WIFI, HOTSPOT }
