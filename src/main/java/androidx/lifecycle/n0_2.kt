/*
 * Declares a single-method callback that receives one value of type T.
 */
package androidx.lifecycle

fun interface n0_2<T>
{
    fun b(value: T)
}
