package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.Classification
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * The filter the search results open with; place and period come from the stored search query.
 */
@Serializable
data class RentalSearchResultsScreenArgs(
    val classifications: List<Classification>,
    val maximumPrice: Int?,
    val minimumPrice: Int?,
    val rentalSearchResultsMode: RentalSearchResultsMode,
    val selectedOptions: Map<String, List<String>>,
) : ScreenArgs
