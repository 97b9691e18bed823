package dk.talromex.backend.model.legacy.ride

import dk.talromex.backend.model.domain.Luggage

/**
 * The ride search filter the user has set. Each value is null while the user has not set it; the
 * search sends only the values that are set (a preference only when required).
 */
data class SearchRidesFilter(
    val searchRadius: Int?,
    val hidePartialRoutes: Boolean?,
    val comfortPreference: Boolean?,
    val selectedBaggageSizes: List<Luggage>?,
    val requireMusicPreference: Boolean?,
    val requireKidsPreference: Boolean?,
    val requirePetsPreference: Boolean?,
    val requireSmokingPreference: Boolean?,
) {
    companion object {
        // Nothing set, so the search is unfiltered.
        val DEFAULT_SEARCH_RIDES_FILTER = SearchRidesFilter(null, null, null, null, null, null, null, null)
    }
}
