/*
 * Turns a rental search query and the user's filter into request conditions for either a list
 * search or a map-area search, and formats a rental period for display. Both builders read place,
 * rental period, price range and classifications the same way. The list builder adds the place's
 * coordinates, a radius and paging. The map builder uses the four edges of the visible map bounds
 * instead. In both, selected filter options become string server values and are passed together
 * with any extra server key-values. Nothing is stored; each call builds a new value from its
 * arguments.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForListSearch
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

object RentalSearchLogic {

    @Composable
    fun buildDateTimeIntervalPresentationString(
        timeZone: ZoneId,
        fromLocalizedDateTime: LocalizedDateTime?,
        toLocalizedDateTime: LocalizedDateTime?,
    ): String {
        // An interval is formatted only when both ends are set. If either is null the localized
        // "add date" prompt is returned, so a start with no end still shows the prompt.
        return if (fromLocalizedDateTime != null && toLocalizedDateTime != null)
            LocalizedDateTimeInterval(
                fromDateTime = fromLocalizedDateTime,
                toDateTime = toLocalizedDateTime,
            ).toPresentationString(
                timeZone = timeZone,
                formattingSize = FormattingSize.MEDIUM,
            )
        else L10n.Rental.Search.Datetime.add
    }

    // Drops options without a selection and joins each remaining list into one comma-separated value.
    private fun Map<String, List<String>>.convertToNonEmptyServerValues(): Map<String, ApiScreenServerValue.StringApiScreenServerValue> =
        filterValues { it.isNotEmpty() }
            .mapValues { (_, values) -> values.joinToString(",").let(ApiScreenServerValue.Companion::newValue) }

    /**
     * Options with no selection are dropped before sending, and each remaining list is joined with
     * commas. For example, {"fuel": ["diesel", "petrol"], "seats": []} becomes {"fuel":
     * "diesel,petrol"}. The caller's serverKeyValues are passed alongside these. Offset and limit
     * are passed on unchanged.
     */
    fun buildRentalSearchConditionsForListSearch(
        rentalSearchQuery: RentalSearchQuery,
        searchRentalAdsFilter: SearchRentalAdsFilter,
        serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
        offset: Int? = null,
        limit: Int? = null,
    ): RentalSearchConditionsForListSearch {
        val place = rentalSearchQuery.place
        // With no place, latitude, longitude, placeRef and query are all null. An empty
        // classification selection is sent as null rather than as an empty collection.
        return RentalSearchConditionsForListSearch(
            latitude = place?.coordinates?.latitude,
            longitude = place?.coordinates?.longitude,
            placeRef = place?.placeRef,
            query = place?.name,
            pickupDateTime = rentalSearchQuery.rentalPeriod?.startDateTime,
            returnDateTime = rentalSearchQuery.rentalPeriod?.endDateTime,
            maxPrice = searchRentalAdsFilter.maxPrice,
            minPrice = searchRentalAdsFilter.minPrice,
            classifications = searchRentalAdsFilter.selectedClassifications.ifEmpty { null },
            radiusMeters = searchRentalAdsFilter.radiusMeters,
            offset = offset,
            limit = limit,
            serverKeyValues = apiScreenServerKeyValuesOf(
                searchRentalAdsFilter.selectedOptions.convertToNonEmptyServerValues(),
                serverKeyValues,
            )
        )
    }

    /**
     * The north-west corner is built from latitudeNorth and longitudeWest, and the south-east
     * corner from latitudeSouth and longitudeEast. Unlike the list search, there are no
     * coordinates, radius or paging, because the map bounds define the area.
     */
    fun buildRentalSearchConditionsForMapSearch(
        mapBoundsQuery: MapBounds,
        rentalSearchQuery: RentalSearchQuery,
        searchRentalAdsFilter: SearchRentalAdsFilter,
        serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
    ): RentalSearchConditionsForMapSearch =
        RentalSearchConditionsForMapSearch(
            northWestLatitude = mapBoundsQuery.latitudeNorth,
            northWestLongitude = mapBoundsQuery.longitudeWest,
            southEastLatitude = mapBoundsQuery.latitudeSouth,
            southEastLongitude = mapBoundsQuery.longitudeEast,
            placeRef = rentalSearchQuery.place?.placeRef,
            query = rentalSearchQuery.place?.name,
            pickupDateTime = rentalSearchQuery.rentalPeriod?.startDateTime,
            returnDateTime = rentalSearchQuery.rentalPeriod?.endDateTime,
            maxPrice = searchRentalAdsFilter.maxPrice,
            minPrice = searchRentalAdsFilter.minPrice,
            classifications = searchRentalAdsFilter.selectedClassifications.ifEmpty { null },
            serverKeyValues = apiScreenServerKeyValuesOf(
                searchRentalAdsFilter.selectedOptions.convertToNonEmptyServerValues(),
                serverKeyValues,
            )
        )
}
