package dk.talromex.screens_mvp.selectlocation

/**
 * An entry in the list of location search results
 */
data class LocationSearchResultItem(
    /**
     * Indicates whether there should be a loader next to the Item matching [locationSearchResult]
     */
    val loading: Boolean,
    val locationSearchResult: LocationSearchResult
)
