/*
 * Room type converters that store days of the week, image types, times, zone IDs and string lists
 * as primitives and strings. Each type is converted in both directions. Enum lookups use value
 * arrays cached lazily under synchronization, and list conversion goes through one shared Gson
 * instance.
 */
package app.util

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualalin.filmograph.db.entity.TmdbImageType

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object TmdbConverters {

    private val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    private val dayOfWeekValuesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DayOfWeek.values() }
    private val imageTypeValuesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TmdbImageType.values() }
    private val gson: Gson = Gson()
    private fun dayOfWeekValues(): Array<DayOfWeek> = dayOfWeekValuesLazy.value
    private fun imageTypeValues(): Array<TmdbImageType> = imageTypeValuesLazy.value

    @JvmStatic
    @TypeConverter
    fun intToDayOfWeek(value: Int?): DayOfWeek? {
        // Matches by ISO day number, 1 for Monday through 7 for Sunday; numbers outside that range
        // give null.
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
    fun parseLocalTime(value: String?): LocalTime? = value?.let(LocalTime::parse)

    @JvmStatic
    @TypeConverter
    fun localTimeToString(time: LocalTime?): String? =
        time?.format(DateTimeFormatter.ISO_LOCAL_TIME)

    @JvmStatic
    @TypeConverter
    fun parseOffsetDateTime(value: String?): OffsetDateTime? = value?.let {
        // Parses with ISO_OFFSET_DATE_TIME, so text such as 2020-01-02T03:04:05+01:00 keeps its
        // offset, and malformed text throws.
        isoFormatter.parse(it, OffsetDateTime.FROM)
    }

    @JvmStatic
    @TypeConverter
    fun offsetDateTimeToString(value: OffsetDateTime?): String? = value?.format(isoFormatter)

    @JvmStatic
    @TypeConverter
    fun parseZoneId(value: String?): ZoneId? = value?.let(ZoneId::of)

    @JvmStatic
    @TypeConverter
    fun zoneToString(value: ZoneId?): String? = value?.id

    @JvmStatic
    @TypeConverter
    fun jsonToStringList(json: String?): List<String> {
        // A null column reads back as an empty list, while listToJson writes a null list as null,
        // so null and empty lists read back the same.
        if (json == null) return emptyList()
        val listType = TypeToken.getParameterized(List::class.java, String::class.java).type
        return gson.fromJson(json, listType)
    }

    @JvmStatic
    @TypeConverter
    fun listToJson(list: List<*>?): String? {
        return list?.let { gson.toJson(it) }
    }
}
