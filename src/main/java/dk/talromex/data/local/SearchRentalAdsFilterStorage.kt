package dk.talromex.data.local

import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfo
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the rental search filter the user has set, with the filters and query info of the last
 * search, for as long as the app runs; the filter screen and the search results share it.
 */
@Singleton
class SearchRentalAdsFilterStorage @Inject constructor() {

    var searchRentalAdsFilter: SearchRentalAdsFilter = DEFAULT_SEARCH_RENTAL_ADS_FILTER

    var rentalAdsSearchFilters: RentalAdsSearch.Filters? = null

    var rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo? = null

    // Whether rentalAdsSearchQueryInfo still belongs to the current search query.
    var rentalAdsSearchQueryInfoUpToDate: Boolean = false

    // Back to the state of a fresh start: the default filter and no search kept.
    fun reset() {
        searchRentalAdsFilter = DEFAULT_SEARCH_RENTAL_ADS_FILTER
        rentalAdsSearchFilters = null
        rentalAdsSearchQueryInfo = null
        rentalAdsSearchQueryInfoUpToDate = false
    }

    companion object {
        // No radius, price bound, classification or option chosen: nothing filtered.
        val DEFAULT_SEARCH_RENTAL_ADS_FILTER = SearchRentalAdsFilter(
            maxPrice = null,
            minPrice = null,
            radiusMeters = null,
            selectedClassifications = emptyList(),
            selectedOptions = emptyMap(),
        )
    }
}
