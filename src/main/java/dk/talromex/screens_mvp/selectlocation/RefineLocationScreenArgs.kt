/*
 * Immutable input for the refine-location screen: the waypoint to start from and the selection
 * style, typed as screen arguments.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.screens.ScreenArgs

data class RefineLocationScreenArgs(
    val geocodedWaypoint: GeocodedWaypoint,
    val locationSelectionStyle: LocationSelectionStyle,
) : ScreenArgs
