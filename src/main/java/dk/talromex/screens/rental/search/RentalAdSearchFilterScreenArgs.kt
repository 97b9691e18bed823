package dk.talromex.screens.rental.search

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * The search query whose filter the screen edits; its place and period scope the filter options.
 */
@Serializable
data class RentalAdSearchFilterScreenArgs(
    val rentalSearchQuery: RentalSearchQuery,
) : ScreenArgs
