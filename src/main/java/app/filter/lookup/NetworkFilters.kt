/*
 * Holds a fixed catalog of networks, each a display name with two parallel ID lists, and exposes
 * getters that turn three of them into filter fields. Each getter is a custom get() with no
 * backing field, so it searches the list by exact display name on every access. When the name is
 * absent, it returns a bare NETWORK field with an empty value. The list keeps the order in which
 * the entries are written, not alphabetical order.
 */
package app.filter.lookup

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.network.FilterNetwork
import com.qualalin.filmograph.model.filter.network.toFilterField

/**
 * Stateless singleton. networks is built once on first use, while each getter below recomputes its
 * field on every access.
 */
object NetworkFilters {
    /**
     * Each entry is a display name followed by two comma-separated ID lists. Some lists use ", " and
     * others ",", so any parser must trim the spaces.
     *
     * In every entry the two lists hold the same number of IDs: two and two in the first entry, 35
     * and 35 in the largest.
     */
    val networks: List<FilterNetwork> = listOf(
        FilterNetwork("Netflix", "1465,53", "4095,213"),
        FilterNetwork("Amazon Prime", "47", "5848"),
        FilterNetwork("HBO",
                "514, 2346, 2351, 2358, 2394, 2224, 2227, 2228",
                "3186, 5750, 5666, 5764, 5836, 5484, 5479, 5485"),
        FilterNetwork("Disney+", "2597", "6108"),
        FilterNetwork("Apple TV+", "256", "2552"),
        FilterNetwork(
                "Hulu",
                "87,635",
                "453,1772"
        ),
        FilterNetwork("ESPN",
                "2965, 140, 2240, 963, 2964, 2001, 1514, 1128, 2992, 3000",
                "6829, 29, 2540, 297, 5374, 5113, 4132, 70, 6893, 6896"
        ),
        FilterNetwork("BBC",
                "2625, 2448, 1217, 246, 1598, 2179, 173, 736, 1692, 838, 121, 279, 1127, 2402, 455, 2319, 77, 2186, 2689, 3001, 900, 2607, 1992, 2857, 1118, 616, 2191, 909, 1076, 278, 33, 899, 460, 618, 1661",
                "6052, 5909, 3700, 7, 4173, 5384, 493, 126, 3859, 1051, 100, 1155, 414, 3590, 375, 5687, 4, 5382, 6291, 6824, 3543, 6142, 4991, 6223, 428, 3278, 5421, 3546, 3655, 3, 332, 3542, 1001, 317, 4337"
        ),
        FilterNetwork("CBS", "2511, 839, 149, 1226, 2477, 818, 1725",
                "6000, 3457, 1709, 3190, 5970, 2528, 2621"
        ),
        FilterNetwork("NBC", "21,627",
                "6,2462"
        ),
        FilterNetwork("ABC",
                "16, 60, 2931, 2275, 135, 9, 142, 193, 138, 141, 986, 2057, 1754",
                "2, 18, 6778, 5362, 321, 75, 1327, 2854, 279, 601, 1345, 5069, 3322"
        ),
        FilterNetwork("FOX",
                "5, 26, 29, 2569, 388, 764, 1174, 1981, 1079, 32, 12, 7, 2526, 484, 1936, 25, 829, 2413, 2109, 1045, 23, 28, 10, 2743, 2164, 1315, 35, 24, 2259, 13, 574, 1653, 1958",
                "19, 961, 303, 6088, 2648, 2319, 2320, 5028, 1414, 2145, 481, 2686, 5996, 2446, 4522, 1651, 3516, 5201, 5259, 45, 1067, 1640, 243, 6379, 415, 338, 2317, 875, 87, 360, 131, 4230, 4774"
        ),
        FilterNetwork("SBS", "99, 127, 2672, 944, 2534, 629, 2083, 2632, 805",
                "223, 156, 6238, 856, 5175, 2375, 5195, 6038, 932"
        ),
        FilterNetwork("Peacock", "550", "3353"),
        FilterNetwork("Tubi", "2166", "5187"),
        FilterNetwork("Freevee", "2392", "5865"),
        FilterNetwork("IFC", "467", "124"),
        FilterNetwork("MGM+", "2639,1991", "6219,4956"),
        FilterNetwork("Paramount+",
                "2192, 1111, 614, 2605, 118, 2269, 2444, 2579, 2631, 2790, 1623, 2239, 2232, 2970, 2876",
                "5419, 2435, 2604, 6101, 2076, 5567, 5722, 6100, 6183, 6318, 4330, 5511, 5506, 6857, 6631")
    )

    /**
     * Finds the entry by its exact display name, so renaming "Amazon Prime" in the list without
     * changing this string makes the getter return the fallback field instead.
     */
    val amazonPrimeFilter get() =
        networks
            .firstOrNull { it.name == "Amazon Prime" }
            ?.toFilterField()
            ?: FilterField(
                value = "",
                type = FilterFieldType.NETWORK)

    /**
     * Same lookup for "HBO", whose entry holds eight IDs in each list; the fallback is the same
     * bare NETWORK field.
     */
    val hboFilter get() =
        networks
            .firstOrNull { it.name == "HBO" }
            ?.toFilterField()
            ?: FilterField(
                value = "",
                type = FilterFieldType.NETWORK)

    /**
     * Same lookup for "Netflix", which is the first entry. firstOrNull stops at the first name
     * match, so a duplicate name later in the list would never be returned.
     */
    val netflixFilter get() =
        networks
            .firstOrNull { it.name == "Netflix" }
            ?.toFilterField()
            ?: FilterField(
                value = "",
                type = FilterFieldType.NETWORK)
}
