/*
 * Supplies address autocomplete through the Google Places SDK and turns a chosen suggestion into a
 * geocoded waypoint using the backend's geocode cache. autocomplete builds a prediction request
 * biased to a fixed-size area around the focus point, optionally restricted to geocode types, and
 * maps each prediction to a partial result holding the place id and display text without a
 * trailing country name. getDetail looks up that place id through the backend and builds street,
 * city, postal code, country code, specificity and radius from the first returned result. Both
 * methods return suspend lambdas that run with a Raise<Throwable> receiver, so no request is made
 * until the caller invokes them, and failures are raised rather than thrown.
 */
package dk.talromex.provider.autocomplete.services

import dagger.hilt.android.qualifiers.ApplicationContext
import arrow.core.raise.Raise
import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PlaceType
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult
import dk.talromex.core.effect.mapLeft
import dk.talromex.provider.autocomplete.AutocompleteProvider
import dk.talromex.utils.extensions.getRadius
import dk.talromex.utils.extensions.toGoogleLatLngBounds
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException
import java.util.Locale

class GoogleAutocompleteProvider @Inject constructor(
    val backendClient: BackendClient,
    @ApplicationContext context: Context
) :
    AutocompleteProvider {
    private val placesClient: PlacesClient = Places.createClient(context)
    private var token: AutocompleteSessionToken? = null

    override fun autocomplete(
        text: String,
        focus: Coordinates,
        countryCode: String,
        includePOI: Boolean,
        countriesRestriction: List<String>
    ): suspend Raise<Throwable>.() -> List<AutocompleteResult> = {

        val placeTypes = when (includePOI) {
            // An empty types filter leaves place types unrestricted, so points of interest can
            // appear; otherwise only geocode results are requested.
            true -> listOf()
            false -> listOf(PlaceType.geocode.toString())
        }

        val predictionsRequest =
            FindAutocompletePredictionsRequest.builder()
                .setCountries(countriesRestriction)
                .setLocationBias(
                    RectangularBounds.newInstance(
                        LatLng(focus.latitude, focus.longitude).toGoogleLatLngBounds(
                            distanceInMeters = DEFAULT_COUNTRY_SIZE_IN_M // <------- Getting bounds based on country
                        )
                    )
                )
                .setTypesFilter(placeTypes)
                .setSessionToken(token)
                .setQuery(text)
                .build()

        try {
            // await suspends until the Play Services task completes; a failed task throws here,
            // and the catch blocks below handle it.
            val response = placesClient.findAutocompletePredictions(predictionsRequest).await()

            val googleAutocompleteResults = mutableListOf<PartialAutocompleteResult>()

            for (prediction in response.autocompletePredictions) {

                val id = prediction.placeId
                // Passing null asks for the plain text with no styling applied to the matched part
                // of the query.
                val fullText = prediction.getFullText(null).toString()

                // The country name comes from the device's default locale, e.g. countryCode "DK"
                // gives "Denmark" in an English locale, so "Vesterbrogade 12, Copenhagen, Denmark"
                // becomes "Vesterbrogade 12, Copenhagen".
                val autocompleteResultText = removeCountryNameIfPossible(
                    fullText, Locale("", countryCode).displayCountry
                )

                googleAutocompleteResults += PartialAutocompleteResult(
                    id = id,
                    text = autocompleteResultText
                )
            }

            googleAutocompleteResults
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being raised as an ordinary
            // autocomplete failure.
            throw e
        } catch (e: Throwable) {
            raise(e)
        }
    }

    override fun getDetail(result: PartialAutocompleteResult): suspend Raise<Throwable>.() -> GeocodedWaypoint =
        {
            val response = OtherEndpoints.googleGeocodeCache(
                backendClient = backendClient,
                placeId = result.id
            ).mapLeft {
                // An API error gives no cause, while a backend error passes its underlying cause
                // on; bind then raises this exception.
                RuntimeException(
                    "Unable to geocode autocomplete result: Failure getting place detail",
                    when (it) {
                        is BackendClientError.ApiError<*> -> null
                        is BackendClientError.BackendError -> it.cause
                    }
                )
            }.bind()

            val placeResult = response.results.firstOrNull()
                ?: raise(RuntimeException("Unable to geocode autocomplete result: Place detail returned no results"))

            GeocodedWaypoint(
                name = result.text,
                placeId = result.id,
                coordinates = placeResult.geometry.location.toCoordinates(),
                specificity = placeResult.types.getSpecificity(),
                // Prefer the first part of the formatted address, else build it from street number and route
                street = when {
                    // A street_address component means the first comma-separated part of the
                    // formatted address is used as is; otherwise the number and route are joined,
                    // e.g. "12" and "Vesterbrogade" give "12 Vesterbrogade", and a missing route
                    // leaves just "12".
                    placeResult.addressComponents.any { it.types.contains(PlaceType.streetAddress) } ->
                        placeResult.formattedAddress.split(",").first()
                    placeResult.addressComponents.any { it.types.contains(PlaceType.streetNumber) } ->
                        listOfNotNull(
                            placeResult.addressComponents.first {
                                it.types.contains(PlaceType.streetNumber)
                            }.longName,
                            placeResult.addressComponents.firstOrNull {
                                it.types.contains(PlaceType.route)
                            }?.longName
                        ).joinToString(" ")
                    else -> placeResult.addressComponents.firstOrNull {
                        it.types.contains(PlaceType.route)
                    }?.longName
                } ?: "",
                city = (placeResult.addressComponents.firstOrNull {
                    it.types.contains(
                        PlaceType.locality
                    )
                }
                    ?: placeResult.addressComponents.firstOrNull {
                        // Falls back to the sublocality when no locality component exists; with
                        // neither, city becomes an empty string.
                        it.types.contains(PlaceType.sublocality)
                    })?.longName ?: "",
                postalCode = placeResult.addressComponents.firstOrNull {
                    it.types.contains(
                        PlaceType.postalCode
                    )
                }?.longName ?: "",
                countryCode = placeResult.addressComponents.firstOrNull {
                    // Takes the short name, the two-letter country code, rather than the long
                    // country name.
                    it.types.contains(
                        PlaceType.country
                    )
                }?.shortName ?: "",
                radiusMeters = placeResult.geometry.viewport.let {
                    // Rebuilds the backend viewport as Google LatLngBounds so the getRadius
                    // extension can compute the radius from it.
                    LatLngBounds(
                        LatLng(
                            it.southwest.lat, it.southwest.lng
                        ), LatLng(
                            it.northeast.lat, it.northeast.lng
                        )
                    )
                }.getRadius()
            )
        }

    /**
     * Only an exact ", countryName" at the very end is removed; any other text is returned
     * unchanged.
     */
    private fun removeCountryNameIfPossible(text: String, countryName: String): String =
        text.removeSuffix(", $countryName")

    companion object {
        // Distance in metres passed to toGoogleLatLngBounds when building the location bias around
        // the focus point.
        private const val DEFAULT_COUNTRY_SIZE_IN_M = 200_000.0
    }
}
