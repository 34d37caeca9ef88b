package app.util

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.qualalin.filmograph.db.entity.TmdbImageType

import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.DateTimeFormatter

import xi.g_2
import xi.i_2
import xi.o_2

object TmdbConverters {

    /**
     * Parsing and formatting share this formatter so stored text reads back as the same value.
     */
    private val isoFormatter: DateTimeFormatter = DateTimeFormatter.o
    /**
     * values() builds a new array on each call, so one copy is cached for every conversion.
     */
    private val dayOfWeekValuesLazy = lazy(LazyThreadSafetyMode.NONE) { DayOfWeek.values() }
    private val imageTypeValuesLazy = lazy(LazyThreadSafetyMode.NONE) { TmdbImageType.values() }
    private val gson: Gson = Gson()
    private fun dayOfWeekValues(): Array<DayOfWeek> = dayOfWeekValuesLazy.value
    private fun imageTypeValues(): Array<TmdbImageType> = imageTypeValuesLazy.value

    @JvmStatic
    @TypeConverter
    fun intToDayOfWeek(value: Int?): DayOfWeek? {
        return value?.let { number ->
            dayOfWeekValues().firstOrNull { it.value == number }
        }
    }

    @JvmStatic
    @TypeConverter
    fun dayOfWeekToInt(week: DayOfWeek?): Int? = week?.value

    @JvmStatic
    @TypeConverter
    fun storageKeyToImageType(value: String?): TmdbImageType? =
        imageTypeValues().firstOrNull { it.storageKey == value }

    @JvmStatic
    @TypeConverter
    fun imageTypeToKey(value: TmdbImageType): String? = value.storageKey

    @JvmStatic
    @TypeConverter
    fun parseLocalDate(value: String?): g_2? = value?.let(g_2::L)

    @JvmStatic
    @TypeConverter
    fun localDateToString(time: g_2?): String? =
        time?.u(DateTimeFormatter.k)

    @JvmStatic
    @TypeConverter
    fun parseOffsetDateTime(value: String?): i_2? = value?.let {
        isoFormatter.parse(it, i_2::v)
    }

    @JvmStatic
    @TypeConverter
    fun offsetDateTimeToString(value: i_2?): String? = value?.u(isoFormatter)

    @JvmStatic
    @TypeConverter
    fun parseZoneId(value: String?): o_2? = value?.let(o_2::r)

    @JvmStatic
    @TypeConverter
    fun zoneToString(value: o_2?): String? = value?.m()

    @JvmStatic
    @TypeConverter
    fun jsonToStringList(json: String?): List<String> {
        if (json == null) return emptyList()
        val listType = t9.a_2.c(List::class.java, String::class.java).e()
        return gson.fromJson(json, listType)
    }

    @JvmStatic
    @TypeConverter
    fun listToJson(list: List<*>?): String {
        return gson.toJson(list)
    }
}
