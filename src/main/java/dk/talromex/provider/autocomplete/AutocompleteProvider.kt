package dk.talromex.provider.autocomplete

import arrow.core.raise.Raise
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult

/**
 * Implementations return a computation rather than a result, so no request is made until a caller
 * runs it.
 */
interface AutocompleteProvider {

    /**
     * Autocomplete suggestions for a partial text.
     *
     * @param text
     * The text to filter results on.
     *
     * @param focus
     * The geographical point the suggestions relate to.
     *
     * @param countryCode
     * The country code to restrict results to.
     *
     * @param includePOI
     * Whether to include locations tagged as point of interest in the results.
     *
     * @param countriesRestriction
     * Country codes to restrict the result to.
     *
     * @return
     * A suspending computation yielding a list of autocomplete suggestions, failing with a [Throwable].
     */
    fun autocomplete(
        text: String,
        focus: Coordinates,
        countryCode: String,
        includePOI: Boolean,
        countriesRestriction: List<String>
    ): suspend Raise<Throwable>.() -> List<AutocompleteResult>

    /**
     * Get details of a specific location.
     *
     * @param result
     * An autocomplete suggestion. Often retrieved from [autocomplete].
     *
     * @return
     * A suspending computation yielding a GeocodedWaypoint with details of the location, failing with a [Throwable].
     */
    fun getDetail(result: PartialAutocompleteResult): suspend Raise<Throwable>.() -> GeocodedWaypoint
}
