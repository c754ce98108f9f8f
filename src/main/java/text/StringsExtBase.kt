/*
 * An open, empty subclass of StringsCoreBase that adds nothing to its parent.
 */
package text

open class StringsExtBase : StringsCoreBase() {
}
