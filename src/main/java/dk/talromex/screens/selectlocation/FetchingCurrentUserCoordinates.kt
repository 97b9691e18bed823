/*
 * Reads the pending-coordinate-fetch flag, which both location handlers use as their isOutdated
 * check.
 */
package dk.talromex.screens.selectlocation

fun SelectLocationViewModel.fetchingCurrentUserCoordinates(
    contents: SelectLocationScreenContents,
) = contents.fetchingCurrentUserCoordinates
