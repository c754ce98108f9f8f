/*
 * Combines ValueSource with the p_2 contract and adds p().
 */
package app.channel

import ff.p_2

interface PairSource<D, E, V> : ValueSource<V>, p_2<D, E, V> {
    fun p()
}
