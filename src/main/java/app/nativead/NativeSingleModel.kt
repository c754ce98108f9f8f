/*
 * Pairs a cache key with its NativeAdLoader. equals and hashCode use both fields, and
 * NativeAdLoader defines no equals of its own, so two models match only when they share the same
 * loader instance and key.
 */
package app.nativead

class NativeSingleModel(val controller: NativeAdLoader?, val key: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NativeSingleModel) {
            return false
        }
        val nativeSingleModel = other
        if (this.controller != nativeSingleModel.controller) {
            return false
        }
        return this.key == nativeSingleModel.key
    }

    override fun hashCode(): Int {
        return ((this.controller.hashCode() * 31) + this.key.hashCode())
    }

    override fun toString(): String {
        return "NativeSingleModel(nativeSingleController=" + controller + ", key=" + key + ")"
    }
}
