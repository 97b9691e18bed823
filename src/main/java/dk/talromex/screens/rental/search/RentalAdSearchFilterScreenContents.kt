package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalAdsSearch
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.screens.ScreenContents

/**
 * rentalAdsFilter holds the filters the backend offers; searchRentalAdsFilter holds the user's
 * choices among them. probeCount is the number of rentals matching those choices, null until
 * probed.
 */
data class RentalAdSearchFilterScreenContents(
    val rentalAdsFilter: RentalAdsFilter,
    val rentalAdsSearchFilters: RentalAdsSearch.Filters?,
    val searchRentalAdsFilter: SearchRentalAdsFilter,
    val probeCount: Int?,
) : ScreenContents
