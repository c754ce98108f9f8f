package theme

/** The TV picture kind of a saved TV (its tvImgType column). */
enum class ConnectionMode { NORMAL, CURVE, FLAT, TWOLEGS }
