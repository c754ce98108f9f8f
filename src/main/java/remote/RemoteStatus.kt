package remote

/**
 * The Android TV screen's connection status as its view model tracks it.
 */
enum class RemoteStatus { IDLEE, CONNECTINGG, CONNECTEDD, DISCONNECTEDG }
