/*
 * Substring extraction from an inclusive index range.
 */
package text

internal class RangeSubstring(
    private val text: CharSequence
) : (IntRange) -> String {
    /**
     * The inclusive end becomes exclusive: 2..4 gives substring(2, 5), 3..2 gives "", and indices
     * outside the text throw.
     */
    override fun invoke(range: IntRange): String = text.substring(range.first, range.last + 1)
}
