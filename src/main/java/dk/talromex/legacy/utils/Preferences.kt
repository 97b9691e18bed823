package dk.talromex.legacy.utils

import android.content.SharedPreferences
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.core.logger.Logger
import java.time.ZoneId
import javax.inject.Inject

/**
 * The app's shared preferences. The recent searches are read and written through the companion,
 * which the application hands the preferences to at start; the instance clears them on logout.
 */
class Preferences @Inject constructor(
    @Suppress("unused") private val logger: Logger,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Removes every stored preference.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val RECENT_SEARCH_LOCATIONS_KEY = "RECENT_SEARCH_LOCATIONS"
        private const val RECENT_SEARCH_PERIODS_KEY = "RECENT_SEARCH_PERIODS"

        private lateinit var sharedPreferences: SharedPreferences

        /**
         * Must run before any recent search is read or written, which MainApplication does in
         * onCreate.
         */
        fun init(sharedPreferences: SharedPreferences) {
            this.sharedPreferences = sharedPreferences
        }

        /**
         * Newest first. Nothing stored, or a value that no longer reads, gives an empty list.
         */
        var recentSearchLocations: List<GeocodedWaypoint>
            get() = read(RECENT_SEARCH_LOCATIONS_KEY) ?: listOf()
            set(value) = write(RECENT_SEARCH_LOCATIONS_KEY, value)

        /**
         * The last searched period with its time zone, by place id.
         */
        var recentSearchPeriods: Map<String, Pair<BackendDateTimeInterval, ZoneId>>
            get() = read(RECENT_SEARCH_PERIODS_KEY) ?: mapOf()
            set(value) = write(RECENT_SEARCH_PERIODS_KEY, value)

        private inline fun <reified T> read(key: String): T? =
            sharedPreferences.getString(key, null)?.let {
                try {
                    DEFAULT_OBJECT_MAPPER.readValue<T>(it)
                } catch (e: Exception) {
                    null
                }
            }

        private fun write(key: String, value: Any) {
            sharedPreferences.edit().putString(key, DEFAULT_OBJECT_MAPPER.writeValueAsString(value)).apply()
        }
    }
}
