package dk.talromex.screens.selectlocation

/**
 * Copies the contents with fetchAddressFailed cleared and refinement set back to Idle.
 */
internal suspend fun SelectLocationScreenContents.fetchGeocodedWaypointRefinedResetState() = copy(
    fetchAddressFailed = false,
    locationRefiningState = LocationRefiningState.Idle
)
