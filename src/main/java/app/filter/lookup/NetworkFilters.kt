package app.filter.lookup

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.network.toFilterField

/**
 * Each getter looks a network up by exact, case-sensitive name. When nothing matches, it returns a
 * NETWORK field with an empty value rather than null.
 */
object NetworkFilters {
    fun getAmazonPrimeFilter() =
        NetworkFilters2.networks
            .firstOrNull { it.name == "Amazon Prime" }
            ?.toFilterField()
            ?: FilterField(
                value = "",
                type = FilterFieldType.NETWORK)

    fun getHboFilter() =
        NetworkFilters2.networks
            .firstOrNull { it.name == "HBO" }
            ?.toFilterField()
            ?: FilterField(
                value = "",
                type = FilterFieldType.NETWORK)

    fun getNetflixFilter() =
        NetworkFilters2.networks
            .firstOrNull { it.name == "Netflix" }
            ?.toFilterField()
            ?: FilterField(
                value = "",
                type = FilterFieldType.NETWORK)
}
