/*
 * Adds presentation-only extension properties to Country, driven entirely by its CountryCode.
 * mapBounds holds a fixed latitude/longitude box for each code. centerCoordinates derives the
 * box's midpoint from mapBounds. timeZone maps each code to a TimeZone through its region ID. Both
 * when expressions have no else branch, so a new CountryCode needs a branch in each.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.Country
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.MapBounds
import java.util.TimeZone

/**
 * Midpoint of mapBounds, returned as [latitude, longitude] in that order. For Denmark: 54.699341 +
 * (57.880713 − 54.699341) / 2 ≈ 56.290027 and 7.872035 + (12.961614 − 7.872035) / 2 ≈ 10.416825.
 * West of Greenwich works too: Spain's longitude is −9.770124 + 13.271589 / 2 ≈ −3.134330. The /2f
 * divisor is widened, so the arithmetic stays in Double.
 */
val Country.centerCoordinates: List<Double>
    get() = with(mapBounds) {
        listOf(
            latitudeSouth + (latitudeNorth - latitudeSouth) / 2f,
            longitudeWest + (longitudeEast - longitudeWest) / 2f
        )
    }

/**
 * A fixed box for each country, rebuilt on every access. The box is named by its north and south
 * latitudes and its east and west longitudes, and it feeds centerCoordinates.
 */
val Country.mapBounds: MapBounds
    get() = when (code) {
        CountryCode.Austria -> MapBounds(
            latitudeNorth = 52.495663047377846,
            latitudeSouth = 41.00640924325516,
            longitudeEast = 17.612314756152273,
            longitudeWest = 9.04303824663765,
        )

        CountryCode.Denmark -> MapBounds(
            latitudeNorth = 57.880713,
            latitudeSouth = 54.699341,
            longitudeEast = 12.961614,
            longitudeWest = 7.872035,
        )

        CountryCode.Estonia -> MapBounds(
            latitudeNorth = 59.512447,
            latitudeSouth = 59.361429,
            longitudeEast = 24.979505,
            longitudeWest = 24.472991,
        )

        CountryCode.Finland -> MapBounds(
            latitudeNorth = 70.66225768000177,
            latitudeSouth = 60.54011869929523,
            longitudeEast = 31.96786526869603,
            longitudeWest = 19.510483287255497,
        )

        CountryCode.Spain -> MapBounds(
            latitudeNorth = 44.076440,
            latitudeSouth = 35.781308,
            longitudeEast = 3.501465,
            longitudeWest = -9.770124,
        )

        CountryCode.Sweden -> MapBounds(
            latitudeNorth = 69.170845,
            latitudeSouth = 55.176688,
            longitudeEast = 24.338196,
            longitudeWest = 10.950026,
        )

        CountryCode.Switzerland -> MapBounds(
            latitudeNorth = 49.365333828689955,
            latitudeSouth = 44.138374742963194,
            longitudeEast = 10.677864811855676,
            longitudeWest = 6.266983169209487,
        )
    }

/**
 * Each branch passes a region-style ID to java.util.TimeZone.getTimeZone. A new object is obtained
 * on each access.
 */
val Country.timeZone: TimeZone
    get() = when (code) {
        CountryCode.Austria -> TimeZone.getTimeZone("Europe/Vienna")
        CountryCode.Denmark -> TimeZone.getTimeZone("Europe/Copenhagen")
        CountryCode.Estonia -> TimeZone.getTimeZone("Europe/Tallinn")
        CountryCode.Finland -> TimeZone.getTimeZone("Europe/Helsinki")
        CountryCode.Spain -> TimeZone.getTimeZone("Europe/Madrid")
        CountryCode.Sweden -> TimeZone.getTimeZone("Europe/Stockholm")
        CountryCode.Switzerland -> TimeZone.getTimeZone("Europe/Zurich")
    }
