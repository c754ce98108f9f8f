package app.brands

import android.util.SparseArray
import com.smart.tvremote.all.tv.control.universal.tet.R
import utils.BrandUtils

object BrandCodes {

    /**
     * Key names of the code files: the view ids of the IR remote (activity_ir_remote and
     * fragment_ir_remote share them).
     */
    private val keyIds = mapOf(
        "powerOnOff" to R.id.powerOnOff, "powerOn" to R.id.powerOn, "powerOff" to R.id.powerOff,
        "volume_UP" to R.id.volume_UP, "volume_DOWN" to R.id.volume_DOWN, "channel_UP" to R.id.channel_UP,
        "channel_DOWN" to R.id.channel_DOWN, "mute" to R.id.mute, "buttonAV" to R.id.buttonAV,
        "menu_full" to R.id.menu_full, "exit_full" to R.id.exit_full, "Ok" to R.id.Ok, "Ok_Up" to R.id.Ok_Up,
        "OK_Down" to R.id.OK_Down, "Ok_left" to R.id.Ok_left, "Ok_right" to R.id.Ok_right, "red" to R.id.red,
        "green" to R.id.green, "yellow" to R.id.yellow, "blue" to R.id.blue, "Ch_list" to R.id.Ch_list,
        "button0" to R.id.button0, "button1" to R.id.button1, "button2" to R.id.button2, "button3" to R.id.button3,
        "button4" to R.id.button4, "button5" to R.id.button5, "button6" to R.id.button6, "button7" to R.id.button7,
        "button8" to R.id.button8, "button9" to R.id.button9
    )

    /**
     * The codes of a brand's first code set, or of the code set of that name: view id to the
     * "frequency,on,off,..." text of toCodeList. The sets are the Pronto files ir/<set>.txt on the
     * class path (lines "viewId PRONTO"); a key without a line, or a set without a file, has no code.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> loadIrCodes(name: String): SparseArray<T> {
        val codes = SparseArray<T>()
        val set = BrandUtils.variantsOf(name).firstOrNull() ?: name
        val stream = BrandCodes::class.java.getResourceAsStream("/ir/$set.txt") ?: return codes
        stream.bufferedReader().useLines { lines ->
            for (line in lines) {
                val id = keyIds[line.substringBefore(' ')] ?: continue
                codes.put(id, toCodeList(line.substringAfter(' ')) as T)
            }
        }
        return codes
    }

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
