/*
 * Reverse-geocodes a coordinate pair through Google's Geocoding web API and turns the first result
 * into a GeocodedWaypoint. `reverseGeocode` only builds the HTTPS request URL with the coordinates
 * and API key. `get` performs the request, checks the status and decodes the body into
 * `GeocoderResponse`. It then picks address parts from the result's components, falling back step
 * by step for locality and street address. Any failure is returned as the effect's error rather
 * than thrown.
 */
package dk.talromex.provider.geocoding

import arrow.core.raise.Effect
import arrow.core.raise.catch
import arrow.core.raise.effect
import arrow.core.raise.ensure
import arrow.core.raise.ensureNotNull
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.utils.extensions.radius
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import javax.inject.Inject

internal class GoogleGeocodingLookupProvider @Inject constructor(private val httpClient: HttpClient) : GeocodingLookupProvider {

    private val apiKey = Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS

    /**
     * Arrow's `Effect` is lazy, so no request is sent until the caller runs or binds it.
     */
    override fun reverseGeocode(coordinates: Coordinates): Effect<Throwable, GeocodedWaypoint> = effect {
        val url = URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = "maps.googleapis.com",
            pathSegments = listOf("maps", "api", "geocode", "json"),
            parameters = parameters {
                // Latitude and longitude are joined by a comma, so 55.6 and 12.5 become
                // "55.6,12.5".
                append("latlng", "${coordinates.latitude},${coordinates.longitude}")
                append("key", apiKey)
            },
        ).build()

        get(url = url).bind()
    }

    private fun get(url: Url): Effect<Throwable, GeocodedWaypoint> = effect {
        // Any failure while requesting or parsing is raised as the error
        catch({
            val httpResponse = httpClient.request(url)
            // A non-2xx status raises before the body is decoded.
            ensure(httpResponse.status.isSuccess()) { RuntimeException("Failed to get a result") }
            val response: GeocoderResponse = httpResponse.body()

            val firstResult = response.results.firstOrNull()
            // The city is the text before the first comma of the formatted address, so "A, B, C"
            // gives "A".
            val city = firstResult?.formattedAddress?.split(",")?.firstOrNull()

            // An empty result list raises here. `split` always returns at least one element, so
            // `city` is null only when there is no result.
            val ensuredResult = ensureNotNull(firstResult) { RuntimeException("No proper results found") }
            val ensuredCity = ensureNotNull(city) { RuntimeException("No proper results found") }

            // The first locality component wins, and the first sublocality component is used only
            // when no locality exists.
            val locality = ensuredResult.addressComponents.firstOrNull { it.types.contains(PlaceType.locality) }
                ?: ensuredResult.addressComponents.firstOrNull { it.types.contains(PlaceType.sublocality) }

            val postalCode = ensuredResult.addressComponents.firstOrNull { it.types.contains(PlaceType.postalCode) }

            val country = ensuredResult.addressComponents.firstOrNull { it.types.contains(PlaceType.country) }

            // A street-address component only signals presence; its value comes from the formatted
            // address's first comma segment.
            val streetAddress = ensuredResult.addressComponents.firstOrNull { it.types.contains(PlaceType.streetAddress) }
                ?.let {
                    ensuredResult.formattedAddress.split(",").first()
                }

            // Otherwise the street number and route are joined with a space, so "12" and "Main St"
            // give "12 Main St", or just "12" without a route.
            val streetAddressFromStreetNumber = streetAddress ?: ensuredResult.addressComponents
                .firstOrNull { it.types.contains(PlaceType.streetNumber) }
                ?.let { streetNumber ->
                    val route = ensuredResult.addressComponents.firstOrNull { it.types.contains(PlaceType.route) }
                    listOfNotNull(streetNumber.longName, route?.longName).joinToString(" ")
                }

            // The last fallback is the route name alone; if that is missing too, the address
            // becomes an empty string.
            val streetAddressFromRoute = streetAddressFromStreetNumber ?: ensuredResult.addressComponents
                .firstOrNull { it.types.contains(PlaceType.route) }
                ?.longName

            // The result's viewport, not its location, decides `specificityRadius`.
            val bounds = LatLngBounds(
                LatLng(
                    ensuredResult.geometry.viewport.southwest.lat,
                    ensuredResult.geometry.viewport.southwest.lng,
                ),
                LatLng(
                    ensuredResult.geometry.viewport.northeast.lat,
                    ensuredResult.geometry.viewport.northeast.lng,
                ),
            )

            // Missing locality, postal code or country become empty strings; the country uses the
            // component's short name.
            GeocodedWaypoint(
                city = ensuredCity,
                locality = locality?.longName.orEmpty(),
                specificity = ensuredResult.types.specificity,
                placeId = ensuredResult.placeId,
                specificityRadius = bounds.radius,
                coordinates = ensuredResult.geometry.location.coordinates,
                address = streetAddressFromRoute.orEmpty(),
                postalCode = postalCode?.longName.orEmpty(),
                countryCode = country?.shortName.orEmpty(),
            )
        }) { raise(it) }
    }
}
