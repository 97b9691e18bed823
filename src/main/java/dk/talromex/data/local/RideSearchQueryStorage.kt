/*
 * Holds the latest ride search query in memory, starting from the empty query.
 */
package dk.talromex.data.local

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import javax.inject.Inject

class RideSearchQueryStorage @Inject constructor() {
  var rideSearchQuery: RideSearchQuery = RideSearchQuery.EMPTY_RIDE_SEARCH_QUERY
}
