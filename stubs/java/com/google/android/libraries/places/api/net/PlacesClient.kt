// Stand-in for the autocomplete request and client of the Google Places SDK (see ../Places.kt).
// Its server can't be reached here, so each request fails with the SDK's network error.
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.LocationBias

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
}

internal class UnreachablePlacesClient : PlacesClient {
    /**
     * The request's query, countries, location bias, types filter and session token are never read
     * here, whereas the SDK's client sends them to its server to choose the predictions.
     */
    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.NETWORK_ERROR, "Places' server can't be reached")))
}

class FindAutocompletePredictionsRequest private constructor(
    private val query: String?,
    private val countries: List<String>,
    private val locationBias: LocationBias?,
    private val typesFilter: List<String>,
    private val sessionToken: AutocompleteSessionToken?,
) {
    class Builder internal constructor() {
        private var query: String? = null
        private var countries: List<String> = emptyList()
        private var locationBias: LocationBias? = null
        private var typesFilter: List<String> = emptyList()
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?) = apply { this.query = query }
        fun setCountries(countries: List<String>) = apply { this.countries = countries }
        fun setLocationBias(locationBias: LocationBias?) = apply { this.locationBias = locationBias }
        fun setTypesFilter(typesFilter: List<String>) = apply { this.typesFilter = typesFilter }
        fun setSessionToken(sessionToken: AutocompleteSessionToken?) = apply { this.sessionToken = sessionToken }
        fun build() = FindAutocompletePredictionsRequest(query, countries, locationBias, typesFilter, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

abstract class FindAutocompletePredictionsResponse {
    abstract val autocompletePredictions: List<AutocompletePrediction>
}
