package theme

/** The room a saved TV is in; stored by name in the saved-device table. */
enum class RoomLocation { LivingRoom, Bedroom, DiningRoom, Default }
