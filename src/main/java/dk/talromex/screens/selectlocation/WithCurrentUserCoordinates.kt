/*
 * Copies the screen contents with the new user coordinates and clears the fetching flag, leaving
 * every other field unchanged.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates

fun SelectLocationViewModel.withCurrentUserCoordinates(
    contents: SelectLocationScreenContents,
    coordinates: Coordinates,
) = contents.copy(
    currentUserCoordinates = coordinates,
    fetchingCurrentUserCoordinates = false,
)
