/*
 * An open, empty subclass of ActivityModule that adds no members.
 */
package text

open class StringsCoreBase : ActivityModule() {
}
