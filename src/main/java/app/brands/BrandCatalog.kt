/*
 * Supplies three hard-coded brand lists, each built on its first request inside a singleton and
 * cached in a private list for later calls. The TV list is regrouped before it is cached. Its
 * entries are bucketed by the uppercased first character of their name, and the buckets are
 * visited in character order. Each bucket is emitted as a header entry flagged true, followed by
 * its members ordered with NameComparator. The set-top-box list and the popular list keep the
 * order they are written in, and every getter returns its cached list instance, so a caller that
 * edits it changes what later callers receive.
 */
package app.brands

import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.BrandEntry
import java.util.LinkedHashMap
import java.util.TreeMap

/**
 * Because this is an object, there is one cache per list for the whole process. Nothing here
 * clears the caches, so each list is built once unless a caller empties the returned list, in
 * which case the next call fills it again.
 */
object BrandCatalog {

    /**
     * Cache for getPopularBrands. It is empty until the first call adds its nine entries.
     */
    private val popularBrands = ArrayList<BrandEntry>()

    /**
     * Cache for getGroupedTvBrands. It holds the final sequence of headers and brands, not the raw
     * input, and being non-empty is the only sign that it has already been built.
     */
    private val groupedTvBrands = ArrayList<BrandEntry>()

    /**
     * Cache for getStbBrands. It is filled once, in the order written, and then returned as is.
     */
    private val stbBrands = ArrayList<BrandEntry>()

    /**
     * Builds the grouped TV list on the first call and caches it. For the entries below, the
     * result runs header "A" and its brands, then header "B" and its brands, and so on. A letter
     * with no brand gets no header, so there is no "Q", "Y" or "Z" header.
     */
    fun getGroupedTvBrands(): ArrayList<BrandEntry> {
        // Scratch list for the ungrouped input. It is local, so only the grouped result outlives
        // the call. The written order below decides the final position of an entry only among
        // entries that NameComparator ranks equal.
        val rawBrands = ArrayList<BrandEntry>()

        // A non-empty cache means the list was already built. Without this early return, every
        // call would append a second copy of every header and brand to the same list.
        if (groupedTvBrands.size > 0) return groupedTvBrands
        // The third argument is a drawable resource id. The ids are reused across many brands, so
        // several rows share the same background.
        rawBrands.add(BrandEntry("SONY Bravia TV - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("Samsung Smart TV - Tizen", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("LG Smart TV - webOS", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("Android TV Remote", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Roku TV Remote", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("GARRALIA SmartCast TV Remote", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("TCL TV - Android", false, R.drawable.brand_bg7))
        // Both TCL variants land in the T bucket next to each other. Their relative order there
        // comes from NameComparator, not from this sequence.
        rawBrands.add(BrandEntry("TCL TV - Roku", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("SHARP Aquos - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("SHARP Aquos - Roku", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("Hisense TV - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("AOC TV - Roku", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Hisense TV - Roku", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Insignia TV - Roku", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Roku Express + Roku Media Player", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("PHILIPS TV - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("Arcelik TV - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("Vestel TV - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("Sanyo TV - Roku", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Element TV - Roku", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("JVC TV - Roku", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("RCA TV - Roku", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("Magnavox TV - Roku", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("Haier TV - Roku", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("PHILIPS TV - Roku", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("Razor Forge TV - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("LeEco - Android", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("Google Nexus - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Xiaomi Mi Box - Android", false, R.drawable.brand_bg12))
        // Only the first character drives grouping, so the non-ASCII text later in this name has
        // no effect. It files under L together with "LG Smart TV - webOS" and "LeEco - Android".
        rawBrands.add(BrandEntry("LMT TV iekārta - Android", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Nvidia Shield - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("LEONET LifeStick - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("Toshiba TV - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("Sanyo TV - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("Skyworth TV - Android", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Westinghouse TV - Roku", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("Westinghouse TV - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Thomson TV - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("BAUHN TV - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("Infomir MAGic Box - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Vodafone TV - Android", false, R.drawable.brand_bg8))
        // Names need not follow the "Brand - Platform" pattern. This one is bucketed under C like
        // any other entry.
        rawBrands.add(BrandEntry("ChromeCast", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("KAON 4K - Android", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("FreeBox Mini 4K - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Tsuyata Stick - Android", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Aconatic - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("Aiwa TV - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("ANAM - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("Anker - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("ASANZO - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("Asus - Android", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Ayonz - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("BenQ - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Blaupunkt - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("Casper - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("CG - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Changhong - Android", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("Chimei - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("CHiQ - Android", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("Condor - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Dish TV - Android", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Eko - Android", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Elsys - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("Ematic - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("ENTV - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("EPSON - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("ESTLA - Android", false, R.drawable.brand_bg2))
        // "Fire TV Stick" and "Fire TV" are separate entries that both land under F with the same
        // drawable. Nothing removes duplicates, so two identical names would both be kept.
        rawBrands.add(BrandEntry("Fire TV Stick", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Fire TV", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Foxcom - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("FPT Play - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Funai - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("Globe Telecom - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("Haier - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Hansung - Android", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("HORIZON - Android", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("IFFalcon - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Infinix - Android", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Iriver - Android", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Itel - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("JBL - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("JVC - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("KIVI - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("KODAK - Android", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Kogan - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("KOODA - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Linsar - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("Llyod - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("LUCOMS - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Marcel - Android", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("MarQ - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("Mediabox - Android-", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("Micromax - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Motorola - Android", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("MyBox - Android", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Nokia - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("OnePlus - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("Orange - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("Panasonic - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("PIXELA - Android  ", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Polaroid - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("PRISM Korea - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("RCA - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("RFL Electronics - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("Robi Axiata - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Sceptre - Android", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("Seiki - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("SFR - Android", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("SMARTEVER - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("SONIQ Australia - Android", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Syinix - Android", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Telekom Malaysia - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("Tempo - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("Theham - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("TPV (Philips EMEA) - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("Truvii - Android", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Turbo-X - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("UMAX - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Videostrong - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("VinSmart - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("VU Television - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Walton - Android", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("Witooth - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("XGIMI Technology - Android", false, R.drawable.brand_bg10))
        // Grouping ignores the platform suffix, so Roku entries such as this one share the A
        // bucket with the Android entries starting with A.
        rawBrands.add(BrandEntry("ATVIO - Roku", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("InFocus - Roku", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Element - Roku", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Hitachi - Roku", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("Onn - Roku", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("Polaroid - Roku", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("Daewoo - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("Kalley - Android", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Ecostar - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("Coocaa - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Hathway - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("HQ - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("Konka - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Premier - Android", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("Riviera - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("EON Smart Box - Android", false, R.drawable.brand_bg10))
        // The space after the B does not matter for grouping. This entry sits under the B header
        // with "BAUHN TV - Android", "BenQ - Android" and the rest.
        rawBrands.add(BrandEntry("B UHD - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Artel - Android", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Metz - Android", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Orient - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("Mystery - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("ELENBERG - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("Prestigio - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("TIM Vision Box - Android", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("Philco - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("Hi Level - Android", false, R.drawable.brand_bg4))
        rawBrands.add(BrandEntry("Ghia - Android", false, R.drawable.brand_bg5))
        rawBrands.add(BrandEntry("Iris - Android", false, R.drawable.brand_bg6))
        rawBrands.add(BrandEntry("Sunny - Android", false, R.drawable.brand_bg7))
        rawBrands.add(BrandEntry("Nasco - Android", false, R.drawable.brand_bg8))
        rawBrands.add(BrandEntry("Caixun - Android", false, R.drawable.brand_bg9))
        rawBrands.add(BrandEntry("Prestiz - Android", false, R.drawable.brand_bg10))
        rawBrands.add(BrandEntry("Axen - Android", false, R.drawable.brand_bg11))
        rawBrands.add(BrandEntry("Noblex - Android", false, R.drawable.brand_bg12))
        rawBrands.add(BrandEntry("Indurama - Android", false, R.drawable.brand_bg13))
        rawBrands.add(BrandEntry("Sansui - Android", false, R.drawable.brand_bg14))
        rawBrands.add(BrandEntry("Stream - Android", false, R.drawable.brand_bg15))
        rawBrands.add(BrandEntry("Onida - Android", false, R.drawable.brand_bg16))
        rawBrands.add(BrandEntry("Sinotec - Android", false, R.drawable.brand_bg1))
        rawBrands.add(BrandEntry("Polytron - Android", false, R.drawable.brand_bg2))
        rawBrands.add(BrandEntry("RealMe - Android", false, R.drawable.brand_bg3))
        rawBrands.add(BrandEntry("Vitron - Android", false, R.drawable.brand_bg4))


        // Group by uppercased first letter; each letter gets a header entry followed by its sorted brands
        val map = LinkedHashMap<Char, ArrayList<BrandEntry>>()

        // LinkedHashMap keeps letters in first-seen order, but the TreeMap copy below discards
        // that order. Here only which bucket each entry joins matters.
        for (entry in rawBrands) {
            // first() throws NoSuchElementException on an empty name, so every raw entry needs at
            // least one character. uppercaseChar puts a lowercase initial in the same bucket as
            // its capital; for example, a name starting with "e" would join "EPSON - Android"
            // under E.
            val firstChar = entry.name.first().uppercaseChar()
            // getOrPut creates the bucket for the first brand with a given letter and appends to
            // it afterwards, so each bucket keeps the raw order until it is sorted.
            map.getOrPut(firstChar) { ArrayList() }.add(entry)
        }
        // Copying into a TreeMap sorts the keys by Char value, so headers run A, B, C in order. A
        // digit initial would come before A, and an accented capital such as Ā would come after Z.
        for ((letter, items) in TreeMap(map)) {
            // A header uses the letter as its name, the flag true, and -1 where brand rows hold a
            // drawable id. This is how headers differ from the brand entries, which are built with
            // false.
            groupedTvBrands.add(BrandEntry(letter.toString(), true, -1))
            // sortedWith returns a new, stably sorted list and leaves the bucket untouched.
            // Entries that the comparator ranks equal keep the raw order written above.
            val sorted = items.sortedWith(NameComparator<BrandEntry>())
            // Members are appended right after their header, so each header is followed only by
            // brands of its own letter until the next header.
            groupedTvBrands.addAll(sorted)
        }

        // Returns the cached list itself, not a copy, so changes made by the caller stay in the
        // cache.
        return groupedTvBrands
    }

    /**
     * Returns the set-top-box and TV brand list in the exact order written below. No sorting or
     * grouping is applied, so, for example, "SONY" comes after "SEG" and "UMC" after "Garralia".
     * Header entries never appear in this list.
     */
    fun getStbBrands(): ArrayList<BrandEntry> {
        // Same guard as the grouped list: a non-empty cache is returned unchanged. Without it,
        // each call would append the whole list again.
        if (stbBrands.size > 0) return stbBrands

        // Every entry in this list is a plain brand entry with the flag false, so unlike the
        // grouped TV list it contains no entries to skip or render as separators.
        stbBrands.add(BrandEntry("Acer", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Admiral", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Aiwa", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Akai", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("Alba", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("AOC", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("Apex", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("Arcelik", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("ASUS", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Atec", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("Atlanta DTH/STB", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("AudioSonic", false, R.drawable.brand_bg12))
        stbBrands.add(BrandEntry("AudioVox", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("Bahun", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("BBK", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("Beko", false, R.drawable.brand_bg16))
        stbBrands.add(BrandEntry("BGH", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Blaupunkt", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Broksonic", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Bush", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("CCE", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("Celcus", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("Celera", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("Changhong", false, R.drawable.brand_bg8))
        // Names that differ only by a suffix, like these two Challenger entries, are separate
        // entries with their own drawable ids.
        stbBrands.add(BrandEntry("Challenger STB", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Challenger TV", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("Coby", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("Colby", false, R.drawable.brand_bg12))
        stbBrands.add(BrandEntry("Comcast STB", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("Condor", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("Continental", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("Daewoo", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Dell", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Denon", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Dick Smith", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("Durabrand", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("Dynex", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("Ecco", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("EchoStar STB", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("Elekta", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Element", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("ELENBERG", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("Emerson", false, R.drawable.brand_bg12))
        stbBrands.add(BrandEntry("Fujitsu", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("Funai", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("GoldMaster STB", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("GoldStar", false, R.drawable.brand_bg16))
        stbBrands.add(BrandEntry("Grundig", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Haier", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("Hisense", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Hitachi", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Horizon STB", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Humax", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("Hyundai", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("Ilo", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("Insignia", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("ISymphony", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("Jensen", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("JVC", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("Kendo", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("Kogan", false, R.drawable.brand_bg12))
        stbBrands.add(BrandEntry("Kolin", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("Konka", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("LG", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("Logik", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("Loewe", false, R.drawable.brand_bg16))
        stbBrands.add(BrandEntry("Magnavox", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Mascom", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Medion STB", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Medion TV", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("Micromax", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("Mitsai", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("Mitsubishi", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("Mystery", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("NEC", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Next STB", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("Nexus", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("NFusion STB", false, R.drawable.brand_bg12))
        stbBrands.add(BrandEntry("Nikai", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("Niko", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("Noblex", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("OKI", false, R.drawable.brand_bg16))
        stbBrands.add(BrandEntry("Olevia", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Onida", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Orange STB", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Orion", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("Palsonic", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("Philco", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("PHILIPS", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("Panasonic", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("Pioneer", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("Polaroid", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Polytron", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("Prima", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("Promac", false, R.drawable.brand_bg12))
        stbBrands.add(BrandEntry("Proscan", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("RCA", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("Reliance STB", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("Rubin", false, R.drawable.brand_bg16))
        stbBrands.add(BrandEntry("Saba", false, R.drawable.brand_bg1))
        // SAMSUNG and Sansui both use brand_bg2, so a drawable id does not identify a single brand
        // in this list.
        stbBrands.add(BrandEntry("SAMSUNG", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Sansui", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Sanyo", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Scott", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("SEG", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("SONY", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Seiki", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("SHARP", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("Shivaki", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("Singer", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Sinotec", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("Skyworth", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Soniq", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("Supra", false, R.drawable.brand_bg12))
        stbBrands.add(BrandEntry("Sylvania", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("Symphonic", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("TataSKY STB", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("TCL", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("TelStar STB", false, R.drawable.brand_bg16))
        stbBrands.add(BrandEntry("Teac", false, R.drawable.brand_bg1))
        stbBrands.add(BrandEntry("Technika", false, R.drawable.brand_bg2))
        stbBrands.add(BrandEntry("Telefunken", false, R.drawable.brand_bg3))
        stbBrands.add(BrandEntry("Toshiba", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("Thomson", false, R.drawable.brand_bg4))
        stbBrands.add(BrandEntry("Venturer", false, R.drawable.brand_bg5))
        stbBrands.add(BrandEntry("Veon", false, R.drawable.brand_bg6))
        stbBrands.add(BrandEntry("Vestel", false, R.drawable.brand_bg7))
        stbBrands.add(BrandEntry("Videocon", false, R.drawable.brand_bg8))
        stbBrands.add(BrandEntry("Videocon STB", false, R.drawable.brand_bg9))
        stbBrands.add(BrandEntry("Viore", false, R.drawable.brand_bg10))
        stbBrands.add(BrandEntry("Vivax", false, R.drawable.brand_bg11))
        stbBrands.add(BrandEntry("VU", false, R.drawable.brand_bg12))
        // Entries placed out of alphabetical order stay where they are written, because this list
        // is never sorted or grouped.
        stbBrands.add(BrandEntry("Garralia", false, R.drawable.brand_bg13))
        stbBrands.add(BrandEntry("UMC", false, R.drawable.brand_bg14))
        stbBrands.add(BrandEntry("Wansa", false, R.drawable.brand_bg15))
        stbBrands.add(BrandEntry("Westinghouse", false, R.drawable.brand_bg16))
        stbBrands.add(BrandEntry("Wharfedale", false, R.drawable.brand_bg1))
        // Zenith ends the list. Since nothing sorts the list, a new brand appears exactly where it
        // is inserted in this sequence.
        stbBrands.add(BrandEntry("Zenith", false, R.drawable.brand_bg2))
        return stbBrands
    }

    /**
     * Builds the short popular list on the first call. It wraps the fill in an if instead of
     * returning early, with the same effect: the nine entries are added only while the cache is
     * empty.
     */
    fun getPopularBrands(): ArrayList<BrandEntry> {
        if (popularBrands.size == 0) {
            popularBrands.add(BrandEntry("Android", false, R.drawable.brand_bg1))
            // These short names are not the labels used in the grouped TV list. For example, this
            // entry is "SAMSUNG", while the grouped list has "Samsung Smart TV - Tizen".
            popularBrands.add(BrandEntry("SAMSUNG", false, R.drawable.brand_bg2))
            popularBrands.add(BrandEntry("LG", false, R.drawable.brand_bg3))
            popularBrands.add(BrandEntry("Roku", false, R.drawable.brand_bg4))
            // Spelled "Fire Tv" here but "Fire TV" in the grouped list, so comparing the two lists
            // by name needs a case-insensitive match.
            popularBrands.add(BrandEntry("Fire Tv", false, R.drawable.brand_bg5))
            popularBrands.add(BrandEntry("Garralia", false, R.drawable.brand_bg6))
            popularBrands.add(BrandEntry("SONY", false, R.drawable.brand_bg7))
            popularBrands.add(BrandEntry("TCL", false, R.drawable.brand_bg8))
            popularBrands.add(BrandEntry("Haier", false, R.drawable.brand_bg9))
        }
        // Returns the cached list itself, so a caller's additions or removals carry over to later
        // calls.
        return popularBrands
    }
}
