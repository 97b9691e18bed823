/*
 * Function value that maps a GeocodedWaypoint to its getCityOrNameIfBlank text, for places
 * expecting a transform.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.utils.extensions.getCityOrNameIfBlank

internal val CityOrNameIfBlankTransform = { it: GeocodedWaypoint -> it.getCityOrNameIfBlank() }
