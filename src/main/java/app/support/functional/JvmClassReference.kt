/*
 * Anything that can give back the Java Class it stands for.
 */
package app.support.functional

internal interface JvmClassReference {
    fun getJavaClass(): Class<*>
}
