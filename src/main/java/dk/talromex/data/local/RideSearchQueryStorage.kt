package dk.talromex.data.local

import dk.talromex.backend.model.domain.rides.RideSearchQuery

/**
 * Holds the current query in memory only; it starts empty and is lost with the instance.
 */
class RideSearchQueryStorage {
  var rideSearchQuery: RideSearchQuery = RideSearchQuery.EMPTY_RIDE_SEARCH_QUERY
}
