/*
 * Top-level String and CharSequence helpers that either call Kotlin's standard functions with
 * fixed arguments or reimplement them by hand.
 */
package text

internal fun equalsIgnoreCaseOrNull(str1: String?, str2: String?): Boolean {
    // Two nulls count as equal, and null against non-null is false.
    return if (str1 == null) str2 == null else str1.equals(str2, ignoreCase = true)
}

fun CharSequence.isBlank(): Boolean {
    val length = this.length
    if (length == 0) {
        return true
    }
    for (index in 0 until length) {
        val char = this[index]
        // Both checks are needed because isWhitespace rejects non-breaking spaces, which
        // isSpaceChar accepts.
        if (!Character.isWhitespace(char) && !Character.isSpaceChar(char)) {
            return false
        }
    }
    return true
}

fun String.regionMatches(
    thisOffset: Int,
    otherOffset: Int,
    length: Int,
    other: String,
    ignoreCase: Boolean
): Boolean {
    return this.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}

fun String.replace(oldValue: String, newValue: String): String {
    var startIndex = 0
    var endIndex = indexOf(oldValue, 0, false)
    if (endIndex < 0) {
        return this
    }
    // An empty oldValue matches at every index, so the search moves ahead at least one character
    // each time. For example, replacing "" with "-" in "ab" gives "-a-b-".
    val increment = if (oldValue.length >= 1) oldValue.length else 1
    // The capacity fits one replacement, and the builder grows for more. A negative value can only
    // come from Int overflow.
    val capacity = this.length - oldValue.length + newValue.length
    if (capacity < 0) {
        throw OutOfMemoryError()
    }
    val sb = StringBuilder(capacity)
    do {
        sb.append(this, startIndex, endIndex).append(newValue)
        startIndex = endIndex + oldValue.length
        if (endIndex >= this.length) {
            break
        }
        endIndex = indexOf(oldValue, endIndex + increment, false)
    } while (endIndex > 0)
    sb.append(this, startIndex, this.length)
    return sb.toString()
}

fun String.startsWith(prefix: String): Boolean {
    return this.startsWith(prefix, false)
}
