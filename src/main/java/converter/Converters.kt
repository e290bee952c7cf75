package converter

import androidx.room.TypeConverter

/** Room type converter of AppDatabase: a list of ids is stored as its comma-separated text, [3, 7] as "3,7". */
class Converters {
    companion object {
        /** "3,7" -> [3, 7]; "" (a theme for everyone) -> []. */
        @TypeConverter
        @JvmStatic
        fun stringToList(value: String): ArrayList<Long> =
            if (value.isEmpty()) ArrayList() else value.split(",").mapTo(ArrayList()) { it.trim().toLong() }
    }
}
