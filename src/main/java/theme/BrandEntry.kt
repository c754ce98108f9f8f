package theme

/**
 * One row of a brand list: a brand name, or with selected = true a letter heading; image is a
 * drawable id (-1 on headings).
 */
data class BrandEntry(val name: String, val selected: Boolean, val image: Int)
