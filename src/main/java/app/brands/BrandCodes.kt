package app.brands

object BrandCodes {

    @JvmStatic
    fun isKnownBrand(brand: String): Boolean {
        return when (brand) {
            "Daewoo", "Jensen", "Mascom", "Olevia", "Philco", "Hitachi", "Zenith", "Skyworth", "Technika", "Hyundai",
            "Mystery", "Changhong", "Videocon STB", "Wharfedale", "Sinotec", "Mitsubishi", "Medion TV", "Magnavox",
            "AOC", "CCE", "JVC", "NEC", "RCA", "SEG", "Element", "Aiwa", "Akai", "Alba", "Apex", "Coby", "Niko",
            "Emerson", "Medion STB", "Bahun", "Dynex", "Funai", "Haier", "Loewe", "Logik", "Nexus", "Orion", "Prima",
            "Soniq", "Supra", "Viore", "Thomson", "Durabrand", "Polaroid", "Insignia", "Atlanta DTH/STB", "Dick Smith",
            "AudioVox", "Palsonic", "Pioneer", "Westinghouse", "Next STB", "Sylvania", "GoldMaster STB", "Grundig", "GoldStar" -> true

            else -> false
        }
    }

    @JvmStatic
    fun isFlaggedBrand(brand: String): Boolean {
        return when (brand) {
            "Toshiba", "Garralia", "Denon" -> true
            else -> false
        }
    }

    /**
     * Converts a space-separated hex code string into a comma-separated string:
     * first the frequency value computed from the second field, then every field
     * from the fifth on, parsed as hex and multiplied by 26. Each value is
     * followed by a comma.
     */
    @JvmStatic
    fun toCodeList(s: String): String {
        // tada -> ["tada"]
        // a b -> ["a", "b"]
        val xa: List<String> = s.split(" ")

        // Only trailing empty fields are dropped, so a trailing space is ignored but a double
        // space leaves an empty field whose toInt(16) throws. Fewer than four fields make a
        // removeAt below throw.
        val xx: ArrayList<String> = ArrayList(listOf(*xa.dropLastWhile { it.isEmpty() }.toTypedArray()))
        xx.removeAt(0)
        // The second field is the frequency divisor; zero gives an infinite quotient, which
        // toInt() clamps to Int.MAX_VALUE.
        val x4: Int = xx.removeAt(0).toInt(16)
        xx.removeAt(0)
        xx.removeAt(0)
        for (i in xx.indices) {
            xx[i] = (xx[i].toInt(16) * 26).toString()
        }

        // Example: second field "006D" is 109, and 1_000_000 / (109 * 0.241246) is about 38029.
        xx.add(0, (1_000_000 / (x4 * 0.241246)).toInt().toString())

        var found = ""
        for (j in xx.iterator()) {
            // Every value keeps its trailing comma, including the last, so "a,b," not "a,b".
            found = found + j + ","
        }
        return found
    }
}
