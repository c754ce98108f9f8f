/*
 * Orders BrandEntry items by name using natural string ordering.
 */
package app.brands

import theme.BrandEntry

class NameComparator<T> : Comparator<BrandEntry> {
    override fun compare(first: BrandEntry, second: BrandEntry): Int {
        return compareValues(first.name, second.name)
    }
}
