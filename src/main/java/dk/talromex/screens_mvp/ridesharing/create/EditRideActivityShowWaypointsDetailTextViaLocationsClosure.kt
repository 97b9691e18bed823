/*
 * Stateless function object that maps a geocoded waypoint to its display text through
 * cityOrNameIfBlank. It can be used wherever a (GeocodedWaypoint) -> CharSequence is expected.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.utils.extensions.cityOrNameIfBlank

internal object EditRideActivityShowWaypointsDetailTextViaLocationsClosure : (GeocodedWaypoint) -> CharSequence {
    override fun invoke(it: GeocodedWaypoint): CharSequence = it.cityOrNameIfBlank
}
