/*
 * Gives a lambda class its arity and a toString built from the first generic interface that the
 * class implements.
 */
package app.support.functional

import java.io.Serializable

/**
 * Base class for the implementations of all Kotlin lambdas.
 */
internal abstract class AbstractLambda<out R>(override val arity: Int) :
    FunctionWithArity<R>, Serializable {
    override fun toString(): String {
        val superInterface = javaClass.genericInterfaces[0].toString()
        if (superInterface.startsWith("kotlin.jvm.functions.")) {
            // Dropping 21 characters removes "kotlin.jvm.functions.", so
            // "kotlin.jvm.functions.Function1<...>" prints as "Function1<...>".
            return superInterface.substring(21)
        }
        return superInterface
    }
}
