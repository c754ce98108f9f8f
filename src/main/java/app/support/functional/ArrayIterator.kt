/*
 * Read-only iterator that walks an array's indexes from zero up to its size.
 */
package app.support.functional

internal class ArrayIterator<T>(private val array: Array<T>) :
    MutableIterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so a failed next() leaves index unchanged and any later
            // call fails the same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
