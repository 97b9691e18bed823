/*
 * Returns true when the coordinates differ from the stored ones or when no coordinate fetch is in
 * progress.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates

fun SelectLocationViewModel.userLocationChanged(
    contents: SelectLocationScreenContents,
    coordinates: Coordinates,
) = coordinates != contents.currentUserCoordinates || !contents.fetchingCurrentUserCoordinates
