/*
 * Immutable Fire TV entry; equality compares its IP, name and series.
 */
package firetv

data class FireTvDeviceModel(
    val deviceIp: String,
    val name: String,
    val series: String
)
