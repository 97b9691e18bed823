/*
 * Turns typed text into place suggestions with the Google Places SDK, then resolves a chosen
 * suggestion into a GeocodedWaypoint through the backend's Google geocode cache. autocomplete
 * returns PartialAutocompleteResult items that hold only a place id and display text. getDetail
 * takes one of those items, fetches the place detail by its id and builds the waypoint from the
 * detail's address components and viewport. Both methods return suspend lambdas with a d_2
 * receiver, so no request is made until the caller runs the returned lambda.
 */
package dk.talromex.provider.autocomplete

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.PlaceType
import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult
import dk.talromex.core.effect.mapLeft
import dk.talromex.core.effect.tapLeft
import dk.talromex.core.logger.Logger
import dk.talromex.effect.toOnCompleteEffect
import dk.talromex.utils.extensions.getRadius
import dk.talromex.utils.extensions.toGoogleLatLngBounds

import java.util.Locale

import javax.inject.Inject
import v4.d_2

class GoogleAutocompleteProvider @Inject constructor(
    val backendClient: BackendClient,
    context: Context,
    private val logger: Logger
) : AutocompleteProvider {

    /**
     * One Places client is created per provider and shared by every autocomplete call.
     */
    private val placesClient = Places.createClient(context)

    companion object {
        // Passed as the size to toGoogleLatLngBounds around the focus point, giving the rectangle
        // used as the location bias.
        private const val DEFAULT_COUNTRY_SIZE_IN_M = 200000.0
    }

    /**
     * Session token passed along with autocomplete requests.
     */
    private var token: AutocompleteSessionToken? = null

    /**
     * Predictions are only biased toward the focus rectangle, not limited to it;
     * countriesRestriction is the hard filter. Failures from the Places task are logged before the
     * result is handled further.
     */
    override fun autocomplete(
        text: String,
        focus: Coordinates,
        countryCode: String,
        includePOI: Boolean,
        countriesRestriction: List<String>
    ): suspend d_2<Exception>.() -> List<AutocompleteResult> =
        {
            val placeTypes = if (includePOI) {
                // An empty types filter applies no type filter, so points of interest such as
                // businesses can be returned.
                emptyList()
            } else {
                // The geocode type keeps predictions to geographic results, which leaves out
                // business listings.
                listOf(PlaceType.geocode.toString())
            }

            val latLng = LatLng(focus.latitude, focus.longitude)
            val googleBounds = RectangularBounds.newInstance(
                latLng.toGoogleLatLngBounds(DEFAULT_COUNTRY_SIZE_IN_M)
            )

            val request = FindAutocompletePredictionsRequest.builder()
                .setCountries(countriesRestriction)
                .setLocationBias(googleBounds)
                .setTypesFilter(placeTypes)
                .setSessionToken(token)
                .setQuery(text)
                .build()

            val response = placesClient.findAutocompletePredictions(request)
                .toOnCompleteEffect().tapLeft { error ->
                    logger.logException(RuntimeException("Failure getting autocomplete predictions", error))
                }
                .c()

            val results = response.autocompletePredictions
                .mapTo(mutableListOf()) { result ->
                    val id = result.placeId
                    // Passing null as the span style gives plain text with no match highlighting.
                    val text = result.getFullText(null).toString()
                    // For example, countryCode "DK" under an English default locale gives
                    // "Denmark", so "Aarhus, Denmark" becomes "Aarhus".
                    PartialAutocompleteResult(
                        id = id,
                        text = text.removeCountryNameIfPossible(Locale("", countryCode).displayCountry)
                    )
                }
            results
        }

    /**
     * Backend ApiError becomes a RuntimeException with no cause, while BackendError is wrapped as
     * its cause. An empty result list fails with its own message. Locality falls back to
     * sublocality, and any component that is missing becomes an empty string in the waypoint.
     */
    override fun getDetail(result: PartialAutocompleteResult): suspend d_2<Throwable>.() -> GeocodedWaypoint =
        {
            val detail = OtherEndpoints.googleGeocodeCache(
                backendClient = backendClient,
                placeId = result.id
            ).mapLeft { e ->
                RuntimeException(
                    "Unable to geocode autocomplete result: Failure getting place detail",
                    when (e) {
                        is BackendClientError.ApiError -> null
                        is BackendClientError.BackendError -> BackendErrorException(e)
                    }
                )
            }.c().results.firstOrNull() ?: b(RuntimeException("Unable to geocode autocomplete result: Place detail returned no results"))

            val partialResult = result
            val locality = detail.addressComponents.firstOrNull { it.types.contains(PlaceType.locality) }
                ?: detail.addressComponents.firstOrNull { it.types.contains(PlaceType.sublocality) }
            val postalCode = detail.addressComponents.firstOrNull { it.types.contains(PlaceType.postalCode) }
            val country = detail.addressComponents.firstOrNull { it.types.contains(PlaceType.country) }

            val streetAddress = detail.addressComponents.firstOrNull { it.types.contains(PlaceType.streetAddress) }
            val complentStreetAddress =
                if (streetAddress == null) {
                    // With no streetAddress component, the street text is built from the
                    // streetNumber and route components instead.
                    val streetNumber = detail.addressComponents.firstOrNull { it.types.contains(PlaceType.streetNumber) }
                    if (streetNumber != null) {
                        val streetNumberValue = detail.addressComponents.first { it.types.contains(PlaceType.streetNumber) }.longName
                        val routeValue = detail.addressComponents.firstOrNull { it.types.contains(PlaceType.route) }?.longName
                        // Number comes first, then route: "12" and "R" give "12 R". A missing
                        // route leaves just "12".
                        listOfNotNull(streetNumberValue, routeValue).joinToString(" ")
                    } else {
                        // No street number, so only the route name is used, or null, which becomes
                        // an empty address.
                        detail.addressComponents.firstOrNull { it.types.contains(PlaceType.route) }?.longName
                    }
                } else {
                    // Keeps the text before the first comma, so "A 5, B, C" gives "A 5". A
                    // formatted address with no comma is kept whole.
                    detail.formattedAddress.split(",").first()
                }

            val viewport = LatLngBounds(
                LatLng(detail.geometry.viewport.southwest.lat, detail.geometry.viewport.southwest.lng),
                LatLng(detail.geometry.viewport.northeast.lat, detail.geometry.viewport.northeast.lng)
            )

            val specificity = detail.types.specificity
            val radius = viewport.getRadius()

            GeocodedWaypoint(
                text = partialResult.text,
                cityName = locality?.longName.orEmpty(),
                specificity = specificity,
                radius = radius,
                coordinates = detail.geometry.location.toCoordinates(),
                address = complentStreetAddress.orEmpty(),
                postalCode = postalCode?.longName.orEmpty(),
                countryCode = country?.shortName.orEmpty(),
                placeId = partialResult.id
            )
        }

    /**
     * Only an exact trailing ", <country>" match is removed. Any other text is returned unchanged.
     */
    private fun String.removeCountryNameIfPossible(countryName: String): String =
        removeSuffix(", $countryName")
}

/**
 * Point of interest outranks area, which outranks address, so a list holding both kinds yields
 * POINT_OF_INTEREST and an empty list yields ADDRESS.
 */
internal val List<PlaceType>.specificity: Specificity
    get() {
        if (any { it.isPOI() }) {
            return Specificity.POINT_OF_INTEREST
        }
        if (any { it.isArea() }) {
            return Specificity.AREA
        }
        return Specificity.ADDRESS
    }

internal fun PlaceDetailResponse.Result.Geometry.Location.toCoordinates() = Coordinates(
    latitude = lat,
    longitude = lng,
)
