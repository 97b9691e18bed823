/*
 * Holds once an address fetch failed or refinement is not Idle.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationScreenContents.fetchGeocodedWaypointRefinedIdleCheck() =
    fetchAddressFailed || locationRefiningState !is LocationRefiningState.Idle
