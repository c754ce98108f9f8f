/*
 * Holds a 37-entry ShortArray that is filled once, when the companion object initializes; only a
 * few low indices are set.
 */
package app.remote

class KeyTable {
    companion object {
        val keyTable: ShortArray

        init {
            // Unset slots, including index 1 and indices 11 through 36, stay zero.
            val keyArray = ShortArray(37)

            keyArray[0] = 12.toShort()
            keyArray[2] = 16.toShort()
            keyArray[3] = 5.toShort()
            keyArray[5] = 0.toShort()
            keyArray[6] = 0.toShort()
            keyArray[7] = 0.toShort()
            keyArray[8] = 4.toShort()
            keyArray[9] = 1.toShort()
            keyArray[10] = 1.toShort()
            keyTable = keyArray
        }
    }
}
