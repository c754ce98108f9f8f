/*
 * Extends ValueSource with the two-parameter l_2 contract and adds e().
 */
package app.channel

import ff.l_2

interface SendableSource<K, V> : ValueSource<V>, l_2<K, V> {
    fun e()
}
