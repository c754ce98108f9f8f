/*
 * Wraps a Java Class as a class reference whose equality and hash depend only on the wrapped
 * class.
 */
package app.support.functional

internal class ClassReferenceImpl(private val jClass: Class<*>) :
    JvmClassReference {
    override fun getJavaClass(): Class<*> = jClass

    override fun equals(other: Any?): Boolean =
        other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String {
        // Adds a fixed note, so String gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return "$jClass${KotlinReflectionInternalError}"
    }
}

private const val KotlinReflectionInternalError = " (Kotlin reflection is not available)"
