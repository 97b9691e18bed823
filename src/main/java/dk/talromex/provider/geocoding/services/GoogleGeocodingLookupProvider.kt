/*
 * Resolves a free-text address, or a pair of coordinates, into a GeocodedWaypoint by calling the
 * Google Geocoding web service over HTTPS. Both public lookups only build a request URL and pass
 * it with the caller's completion to execute. execute sends the request asynchronously with
 * OkHttp, parses the JSON body with the shared Jackson mapper and builds a waypoint from the first
 * result only. Handled outcomes, success or failure, reach the completion through a Handler on the
 * main looper.
 */
package dk.talromex.provider.geocoding.services

import javax.inject.Inject
import android.os.Handler
import android.os.Looper

import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import dk.talromex.utils.extensions.getRadius

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class GoogleGeocodingLookupProvider @Inject constructor() : GeocodingLookupProvider() {

    private val apiKey = Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS
    /**
     * One client is reused by every lookup made through this provider instance.
     */
    private var okHttpClient = OkHttpClient()

    /**
     * Does nothing, so a request that is already enqueued still runs and still invokes its
     * completion.
     */
    override fun cancelLastGeocode() {
        // Requests already sent are not cancelled.
    }

    override fun geocode(
        text: String,
        completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit
    ) {
        // HttpUrl.Builder percent-encodes the address text, so spaces and commas in user input are
        // sent safely.
        val address = HttpUrl.Builder()
            .scheme("https")
            .host("maps.googleapis.com")
            .addPathSegments("maps/api/geocode/json")
            .addQueryParameter("address", text)
            .addQueryParameter("key", apiKey)
            .build()

        execute(address, completion)
    }

    override fun reverseGeocode(
        coordinates: Coordinates,
        completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit
    ) {
        // The latlng value is latitude then longitude joined by a comma, for example "55.6,12.5".
        val geocodeURL = HttpUrl.Builder()
            .scheme("https")
            .host("maps.googleapis.com")
            .addPathSegments("maps/api/geocode/json")
            .addQueryParameter("latlng", "${coordinates.latitude},${coordinates.longitude}")
            .addQueryParameter("key", apiKey)
            .build()

        execute(geocodeURL, completion)
    }


    private fun execute(url: HttpUrl, completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit) {

        // OkHttp invokes its callbacks on background threads, so each result is posted to the main
        // looper before the completion runs.
        fun finalise(response: LegacyBackendResponse<GeocodedWaypoint, Unit>) {
            Handler(Looper.getMainLooper()).post {
                completion(response)
            }
        }

        try {
            val request = Request.Builder()
                .url(url)
                .build()
            // enqueue returns at once, and the outcome arrives later through onFailure or
            // onResponse.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    finalise(LegacyBackendResponse.Failure(Unit))
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // Non-2xx statuses and a missing body both count as failure, and any body is
                    // closed so its connection is released.
                    if (!response.isSuccessful || response.body == null) {
                        response.body?.close()
                        finalise(LegacyBackendResponse.Failure(Unit))
                        return
                    }

                    // string() reads the whole body and closes it.
                    val json = response.body!!.string()

                    try {
                        val geocoderResponse = DEFAULT_OBJECT_MAPPER.readValue<GeocoderResponse>(
                            json,
                            object : TypeReference<GeocoderResponse>() {})

                        // Only the first result is used, and an empty results list leads to
                        // Failure below.
                        val bestResponse = geocoderResponse.results.firstOrNull()

                        val formattedAddress: String? = bestResponse?.formattedAddress
                        // The name is the text before the first comma, so "12 Oak Road, 1000 Town,
                        // Country" gives "12 Oak Road".
                        val name: String? = formattedAddress?.split(",")?.firstOrNull()

                        if (bestResponse == null || formattedAddress == null || name == null) {
                            finalise(LegacyBackendResponse.Failure(Unit))
                            return
                        }

                        val components: List<GeocoderResponse.Result.AddressComponent> =
                            bestResponse.addressComponents
                        // A locality component is preferred for the city, and a sublocality is
                        // used only when no locality exists.
                        val cityComponent: GeocoderResponse.Result.AddressComponent? =
                            components.firstOrNull { it.types.contains(PlaceType.locality) }
                                ?: components.firstOrNull { it.types.contains(PlaceType.sublocality) }

                        val postalCodeComponent = components.firstOrNull { it.types.contains(PlaceType.postalCode) }

                        val countryComponent = components.firstOrNull { it.types.contains(PlaceType.country) }

                        val addressComponent = components.firstOrNull { it.types.contains(PlaceType.streetAddress) }
                        // When a street_address component exists, the street is the same first
                        // comma segment as the name. Otherwise it is the street number and route
                        // joined with a space, such as "12 Oak Road", or the route alone. If none
                        // of these exist it is null, which becomes an empty string.
                        val address = if (addressComponent != null) {
                            formattedAddress.split(",").first()
                        } else {
                            components.firstOrNull { it.types.contains(PlaceType.streetNumber) }?.let { streetNumberComponent ->
                                val routeComponent =
                                    components.firstOrNull { it.types.contains(PlaceType.route) }
                                listOf(streetNumberComponent.longName, routeComponent?.longName)
                                    .filterNotNull()
                                    .joinToString(" ")
                            } ?: components.firstOrNull {
                                it.types.contains(
                                    PlaceType.route
                                )
                            }?.longName
                        }

                        val northeast = bestResponse.geometry.viewport.northeast
                        val southwest = bestResponse.geometry.viewport.southwest
                        // LatLngBounds takes the southwest corner first and the northeast corner
                        // second, so the viewport corners are passed in that order.
                        val bounds = LatLngBounds(
                            LatLng(southwest.lat, southwest.lng),
                            LatLng(northeast.lat, northeast.lng)
                        )

                        // Absent city, street, postal code and country become empty strings rather
                        // than null. The country uses the short name, while the other fields use
                        // the long names.
                        val waypoint = GeocodedWaypoint(
                            name = name,
                            city = cityComponent?.longName ?: "",
                            specificity = bestResponse.types.getSpecificity(),
                            placeId = bestResponse.placeId,
                            radiusMeters = bounds.getRadius(),
                            coordinates = bestResponse.geometry.location.getCoordinates(),
                            street = address ?: "",
                            postalCode = postalCodeComponent?.longName ?: "",
                            countryCode = countryComponent?.shortName ?: ""
                        )

                        finalise(LegacyBackendResponse.Success(waypoint))
                    } catch (exception: IOException) {
                        finalise(LegacyBackendResponse.Failure(Unit))
                        return
                    }
                }
            })
        } catch (exception: IOException) {
            // Covers IOExceptions raised while building or enqueuing the request, before any
            // callback runs.
            finalise(LegacyBackendResponse.Failure(Unit))
            return
        }
    }

}

private fun GeocoderResponse.Result.Geometry.Location.getCoordinates(): Coordinates = Coordinates(lat, lng)

/**
 * Checks run in priority order: any POI type wins over any area type, so a list holding both gives
 * POINT_OF_INTEREST. A list with neither kind, including an empty list, gives ADDRESS.
 */
private fun List<PlaceType>.getSpecificity(): Specificity {
    return when {
        any { it.isPOI() } -> Specificity.POINT_OF_INTEREST
        any { it.isArea() } -> Specificity.AREA
        else -> Specificity.ADDRESS
    }
}
