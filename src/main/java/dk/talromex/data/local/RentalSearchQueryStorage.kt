package dk.talromex.data.local

import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the rental search query in memory for the running app: a screen stores the query before
 * navigating and the search screens read it back. It starts empty and is not persisted.
 */
@Singleton
class RentalSearchQueryStorage @Inject constructor() {

    var rentalSearchQuery: RentalSearchQuery = RentalSearchQuery.EMPTY_RENTAL_SEARCH_QUERY
        @JvmName("updateRentalSearchQuery") set

    fun setRentalSearchQuery(query: RentalSearchQuery) {
        rentalSearchQuery = query
    }
}
