/*
 * Holds a device's build details in public mutable fields, with the strings null and sdk 0 until
 * set, and renders them as one string in which unset strings print as null.
 */
package app.remote

class BuildInfo {
    @JvmField
    var fingerprint: String? = null

    @JvmField
    var id: String? = null

    @JvmField
    var manufacturer: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var sdk: Int = 0

    override fun toString(): String {
        return "BuildInfo{" +
                "fingerprint='" + fingerprint + '\'' +
                ", id='" + id + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", sdk=" + sdk +
                '}'
    }
}
