/*
 * Declares an open, empty class that adds nothing to its superclass.
 */
package app.sequences

import com.google.gson.internal.b_2

open class SequenceBase : b_2() {

}
