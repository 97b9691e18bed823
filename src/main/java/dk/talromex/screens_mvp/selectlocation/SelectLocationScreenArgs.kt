/*
 * Argument bundle for the location-selection screen. It holds the selection mode and style,
 * whether to include points of interest, a country restriction list, and flags for showing cached
 * entries. It also carries an optional prefilled waypoint name, whether clearing is allowed, and
 * the screen mode.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, so each property type, such as
 * SelectLocationScreenMode, must be serializable too.
 */
@Serializable
data class SelectLocationScreenArgs(
    val locationSelectionMode: LocationSelectionMode,
    val locationSelectionStyle: LocationSelectionStyle,
    val includePOIs: Boolean,
    val countriesRestriction: List<String>,
    val showCachedLocations: Boolean,
    val showCachedPeriods: Boolean,
    val preFilledWaypointName: String?,
    val allowClear: Boolean,
    val mode: SelectLocationScreenMode
) : ScreenArgs
