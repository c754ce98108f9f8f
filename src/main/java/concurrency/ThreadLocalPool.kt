/*
 * Holds four per-thread slots and a default index of zero.
 */
package concurrency

object ThreadLocalPool {
    const val DEFAULT_INDEX = 0

    private val locals = Array(4) { ThreadLocal<Any>() }
}
