package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenMode
import kotlinx.serialization.Serializable

/**
 * Arguments for opening the location selection screen.
 *
 * @property locationSelectionMode The mode needed for selecting new location
 * @property locationSelectionStyle The style of the new location selection screen
 * @property includePOIs Whether POIs are included in picking a location
 * @property countriesRestriction The country codes to restrict find a location to
 * @property showCachedLocations Whether the result should show users previously selected locations
 * @property showCachedPeriods Whether the result should show users previously select periods
 * @property preFilledWaypointName The prefilled waypoint name used, if the screen should have a prefilled value
 * @property allowClear If we allow the invoked screen to clear an existing selection
 * @property mode The mode of the screen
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
    val mode: SelectLocationScreenMode,
) : ScreenArgs
