/*
 * Copies a Sequence into a list, handling empty, single and multi-element input separately.
 */
package app.sequences

import com.google.android.gms.internal.ads.w_2

fun <T> Sequence<T>.toList(): List<T> {
    val iterator = iterator()
    if (!iterator.hasNext()) return emptyList()
    val element = iterator.next()
    if (!iterator.hasNext()) return w_2.i(element)
    val destination = ArrayList<T>()
    destination.add(element)
    // For a, b, c, the element a is added before the loop, then the loop adds b and c.
    while (iterator.hasNext()) {
        destination.add(iterator.next())
    }
    return destination
}
