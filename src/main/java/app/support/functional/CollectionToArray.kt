/*
 * Copies a collection into an array by following its iterator instead of trusting size alone. The
 * result grows when the iterator yields more elements than size reported and is trimmed when it
 * yields fewer. Both forms use newCapacity to grow.
 */
package app.support.functional

internal val EMPTY_ARRAY = arrayOfNulls<Any>(0)

internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Empty input returns the shared zero-length array, not a new one.
    if (size == 0) return EMPTY_ARRAY
    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            val newSize = newCapacity(i)
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            return result.copyOf(i)
        }
    }
}

private fun newCapacity(preferred: Int): Int {
    // Grows by about half, rounded down: 10 gives (10*3+1) ushr 1 = 15.
    val newSize = (preferred * 3 + 1) ushr 1
    // Growing overflowed: fall back to the largest size, unless that is already reached
    if (newSize <= preferred) {
        if (preferred >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        return Int.MAX_VALUE - 2
    }
    return newSize
}

internal fun <T> toArray(collection: Collection<T>, os: Array<T?>): Array<T?> {
    val size = collection.size
    if (size == 0) {
        // Null after the last copied element marks where the contents end; with no elements, that
        // slot is index 0.
        if (os.isNotEmpty()) os[0] = null
        return os
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (os.isNotEmpty()) os[0] = null
        return os
    }
    // When os is too small, it is replaced by a new array of the same component type, so the
    // result keeps os's runtime element type.
    var r = if (size <= os.size) os else java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<T?>
    var i = 0
    while (true) {
        r[i++] = it.next()
        if (i >= r.size) {
            if (!it.hasNext()) return r
            val newSize = newCapacity(i)
            r = r.copyOf(newSize)
        } else if (!it.hasNext()) {
            if (r === os) {
                os[i] = null
            } else {
                r = r.copyOf(i)
            }
            return r
        }
    }
}
