package utils

/**
 * The IR code sets of each brand (ir/brands.txt on the class path, lines "Brand=set,set,...").
 * A brand with more than one set has variants: a remote to try per set.
 */
object BrandUtils {
    /**
     * Read once, on first use; without the file, every brand has no sets.
     */
    private val sets: Map<String, List<String>> by lazy {
        val stream = BrandUtils::class.java.getResourceAsStream("/ir/brands.txt")
        stream?.bufferedReader()?.useLines { lines ->
            lines.filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=').split(',') }
        } ?: emptyMap()
    }

    /**
     * The brand name must match exactly, case included.
     */
    @JvmStatic
    fun variantsOf(brandName: String): List<String> = sets[brandName] ?: emptyList()

    /**
     * A single set alone is no variant.
     */
    @JvmStatic
    fun hasVariants(brandName: String): Boolean = variantsOf(brandName).size > 1
}
